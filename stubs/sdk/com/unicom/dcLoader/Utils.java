package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the carrier billing loader (com.unicom.dcLoader.Utils) that WoStoreEntry calls.
 * It bills nothing: every payment is answered as failed (result flag 6), on the main thread.
 */
public class Utils {
    /** Result flag of a failed payment. */
    public static final int RESULT_FAILED = 6;

    private static final Utils INSTANCE = new Utils();

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int flag, int resultFlag, String error);
    }

    public static Utils a() {
        return INSTANCE;
    }

    /** Init of the billing loader: nothing to set up. */
    public void a(final Context context, final int mode) {
    }

    /** Pay request: answered unpaid. */
    public void a(final Context context, final String appId, final String cpId, final String channelId,
            final String appName, final String payCode, final String propName, final String price,
            final String orderId, final UnipayPayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.PayResult(payCode, 0, RESULT_FAILED, "unpaid");
            }
        });
    }
}
