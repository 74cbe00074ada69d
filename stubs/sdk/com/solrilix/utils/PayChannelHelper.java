package com.solrilix.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayInfo;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayResultListener;

/**
 * Stand-in for the bridge to the outside pay SDKs (carrier SMS billing, wallet, free-account and
 * market SDKs) that the pay actions start. It bills nothing: each payment is answered, on the main
 * thread, as not paid (status -1, not finished; the wallet with a failed result). Order queries go
 * through SdkHelper to the third-party SDK stand-in. A test may install its own {@link PayAnswer};
 * nothing in the app does.
 */
public class PayChannelHelper {
    /** Status of a payment that was not paid. */
    public static final int STATUS_UNPAID = -1;

    /** How a payment is answered. */
    public interface PayAnswer {
        void answer(PayOrder order, Nm callback);

        void answerWallet(PayOrder order, PayResultListener callback);
    }

    private static final PayAnswer UNPAID = new PayAnswer() {
        @Override
        public void answer(final PayOrder order, final Nm callback) {
            callback.qn(STATUS_UNPAID, false);
        }

        @Override
        public void answerWallet(final PayOrder order, final PayResultListener callback) {
            callback.onResult(false, null);
        }
    };

    private static PayAnswer answer = UNPAID;
    private static boolean testMode;

    /** Installs how payments are answered; null goes back to unpaid. */
    public static void setPayAnswer(final PayAnswer payAnswer) {
        answer = payAnswer != null ? payAnswer : UNPAID;
    }

    private static void post(final Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void init(final Activity activity) {
    }

    public static void initFreeAccount(final Activity activity, final boolean silent) {
    }

    /** No free-account screen is shown, so the caller goes on as without one. */
    public static boolean ensureFreeAccount(final Activity activity) {
        return false;
    }

    /** The market SDK's update check: no update. */
    public static void checkFreeAccount(final Activity activity) {
    }

    public static void initZhongQingPay(final Activity activity) {
    }

    public static void initYdmmPay(final Activity activity) {
    }

    public static boolean isZhongQingReady() {
        return false;
    }

    /** The wallet SDK's handle, answering on the given listener. */
    public static Object initZfbPay(final PayResultListener listener, final Activity activity) {
        return new Object[] {listener};
    }

    /** The bound-account pay SDK is not installed. */
    public static Object getZhangYouPay() {
        return null;
    }

    public static void initZfbInstance(final Object handle, final PayResultListener listener) {
        ((Object[]) handle)[0] = listener;
    }

    public static void startZfbPay(final Object handle, final PayOrder order, final Activity activity) {
        final PayResultListener listener = (PayResultListener) ((Object[]) handle)[0];
        post(new Runnable() {
            @Override
            public void run() {
                answer.answerWallet(order, listener);
            }
        });
    }

    public static void startPay(final Activity activity, final PayOrder order, final Nm callback) {
        post(new Runnable() {
            @Override
            public void run() {
                answer.answer(order, callback);
            }
        });
    }

    /**
     * Queries an order through SdkHelper; false when the query could not start.
     */
    public static boolean startPayByOrder(final Activity activity, final PayParams params, final PayInfo info, final Nm callback) {
        try {
            return SdkHelper.startPay(activity, params, info, null, callback);
        } catch (Exception e) {
            return false;
        }
    }

    public static int getPayStatus() {
        return SdkHelper.getResultCode();
    }

    public static String getPayChannelName() {
        return SdkHelper.getMessage();
    }

    public static String getPayOrderId() {
        return SdkHelper.getData();
    }

    public static String getPayToken() {
        return SdkHelper.getExtra();
    }

    public static void setTestMode(final boolean value) {
        testMode = value;
    }
}
