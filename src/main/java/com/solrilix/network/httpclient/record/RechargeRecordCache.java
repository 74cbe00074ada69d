package com.solrilix.network.httpclient.record;

import java.util.List;

/**
 * The last recharge records loaded, and the user they belong to.
 */
public class RechargeRecordCache {
    private static int userId;
    private static List<RechargeRecord> records;

    public static int getUserId() {
        return userId;
    }

    public static List<RechargeRecord> getRecords() {
        return records;
    }
}
