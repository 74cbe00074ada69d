package com.solrilix.network.httpclient.record;

import java.util.List;

/**
 * The last consume records loaded, and the user they belong to.
 */
public class ConsumeRecordCache {
    private static int userId;
    private static List<ConsumeRecord> records;

    public static int getUserId() {
        return userId;
    }

    public static List<ConsumeRecord> getRecords() {
        return records;
    }
}
