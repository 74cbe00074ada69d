package com.mellario.pay.sdk.normal.zimon;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the pay plug-in's entry (EpsEntry) that PayUtil hands its signed order to. No
 * plug-in is installed, so no payment starts: startPay answers 1 (not started), which PayUtil
 * reports as unpaid.
 */
public class EpsEntry {
    /** Answer of a payment that did not start. */
    public static final int NOT_STARTED = 1;

    private static final EpsEntry INSTANCE = new EpsEntry();

    public static EpsEntry getInstance() {
        return INSTANCE;
    }

    public int startPay(final Activity activity, final String payInfo, final Handler handler) {
        return NOT_STARTED;
    }
}
