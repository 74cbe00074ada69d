package com.mellario.pay.plugin.woStore.PayInterface;

import android.util.Log;

/**
 * Log of the carrier pay entry.
 */
final class PLog {
    private PLog() {
    }

    static void i(final String tag, final String msg) {
        Log.i(tag, msg);
    }
}
