package com.solrilix.network.prefs;

import android.content.Context;

/**
 * Values the network layer keeps between runs ("network" preferences), such as the first
 * server time seen (first_get_server_t) that the update check reads.
 */
public class NetworkPrefs {
    private static final String NAME = "network";

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(NAME, 0).getLong(key, defaultValue);
    }
}
