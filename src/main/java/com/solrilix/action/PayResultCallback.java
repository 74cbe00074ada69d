/*
 * Reports a pay result to LegacySuperBagAction.onPayResult: code 0 on success, otherwise the
 * message's error code, or -99999 when the message is null.
 */
package com.solrilix.action;

import com.solrilix.base.pay.PayResultListener;
import com.solrilix.utils.PayMsgUtils;

class PayResultCallback implements PayResultListener {
    final LegacySuperBagAction outer;

    PayResultCallback(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success, PayMsgUtils msg) {
        if (success) {
            this.outer.onPayResult(true, 0);
        } else {
            int code = msg != null ? msg.getErrorCode() : -99999;
            this.outer.onPayResult(false, code);
        }

    }
}
