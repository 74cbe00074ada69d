package com.solrilix.network.httpclient;

import com.solrilix.network.utils.ApplicationNetworkUtils;

/**
 * The common parameters appended to API and web-page URLs: questionParams starts a query,
 * ampParams continues one, getCacheKey() is "did=<device>&ver=<version code>&ck=<time ms>".
 */
public class CacheKeyBuilder {
    public static final String questionParams = "?";
    public static final String ampParams = "&";

    public static String getCacheKey() {
        return "did=" + ApplicationNetworkUtils.getDeviceId() + "&ver=" + ApplicationNetworkUtils.getVersionCode()
                + "&ck=" + System.currentTimeMillis();
    }
}
