/*
 * Success reports onPayResult(true, 0); a failure reports the message's error code, or 0 when the
 * message is null.
 */
package com.solrilix.action;

import com.solrilix.base.pay.PayResultListener;
import com.solrilix.utils.PayMsgUtils;

class PayFinishCallback implements PayResultListener {
    final LegacySuperBagAction outer;

    PayFinishCallback(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success, PayMsgUtils msg) {
        if(success) {
            this.outer.onPayResult(true, 0);
        } else {
            this.outer.onPayResult(false, msg == null?0:msg.getErrorCode());
        }

    }
}
