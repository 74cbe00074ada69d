/*
 * Builds a query-string fragment that starts with the screen density from Utils.getDisplayMetrics
 * and then appends CacheKeyBuilder's ampParams and cache key.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.network.httpclient.CacheKeyBuilder;

public class DensityParams {
    public static String buildDensityQuery(Context context) {
        return "&density=" + Utils.getDisplayMetrics(context).density + CacheKeyBuilder.ampParams + CacheKeyBuilder.getCacheKey();
    }
}
