package com.solrilix.action;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.ChargeResultCallback;

import java.util.ArrayList;

/**
 * Buys a charge with money (through LegacySuperBagAction) for a feature that is otherwise paid
 * with coins. Paid is reported as 257 (the coin dialog's "paid"); not paid as 260, which the coin
 * callers do not answer with another charge.
 */
public class ChargeAction extends BaseAction {
    public static final int RESULT_PAID = 257;
    public static final int RESULT_NOT_PAID = 260;

    private final LegacySuperBagAction payAction;

    public ChargeAction(final MpchatActivity activity) {
        super(activity);
        payAction = new LegacySuperBagAction(activity);
    }

    public void charge(final String productCode, final int amount, final int payMode, final int flag,
            final PayChannel channel, final ChargeResultCallback callback) {
        payAction.startPay(productCode, amount, payMode, flag, channel, new PayListCallback() {
            @Override
            public void onOrderList(final ArrayList<PayOrderItem> orderList) {
            }

            @Override
            public void onPayError(final boolean success, final int code, final String orderNo) {
                if (callback != null) {
                    callback.onResult(success ? RESULT_PAID : RESULT_NOT_PAID);
                }
            }
        });
    }
}
