package com.mellario.pay.plugin.woStore.PayInterface;

import android.content.Context;

/**
 * Local order ids for carrier payments whose server sent none.
 */
final class WoStoreOrderInfoUtil {
    private WoStoreOrderInfoUtil() {
    }

    /**
     * App id, pay point and the time in ms, e.g. "7001" + "052" + time.
     */
    static String getOrderId(final Context context, final String appId, final String payPoint) {
        return String.valueOf(appId) + payPoint + System.currentTimeMillis();
    }
}
