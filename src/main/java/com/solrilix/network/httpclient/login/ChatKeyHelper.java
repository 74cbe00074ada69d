package com.solrilix.network.httpclient.login;

import java.util.HashMap;
import java.util.Map;

/**
 * The room chat keys the server hands out per user (LoginStatusResponse); RoomManager sends the
 * key with its room login.
 */
public class ChatKeyHelper {
    private static final Map<Integer, String> keys = new HashMap<Integer, String>();

    public static synchronized void putKey(int userId, String key) {
        keys.put(userId, key);
    }

    public static synchronized boolean hasKey(int userId) {
        return keys.get(userId) != null;
    }

    /**
     * The user's key; a VIP flag other than 0 is appended as "|flag". Null without a key.
     */
    public static synchronized String getKey(int userId, int vipFlag) {
        String key = keys.get(userId);
        return key == null || vipFlag == 0 ? key : key + "|" + vipFlag;
    }
}
