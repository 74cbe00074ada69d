package com.solrilix.network.httpclient.record;

import java.util.List;

/**
 * The last exchange records loaded, and the user they belong to.
 */
public class ExchangeRecordCache {
    private static int userId;
    private static List<ExchangeRecord> records;

    public static int getUserId() {
        return userId;
    }

    public static List<ExchangeRecord> getRecords() {
        return records;
    }
}
