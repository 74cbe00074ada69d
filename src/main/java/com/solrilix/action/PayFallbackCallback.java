/*
 * Maps a pay result to LegacySuperBagAction.onPayResult: success gives code 0, and failure gives
 * the message's error code, or -99999 when no message came.
 */
package com.solrilix.action;

import com.solrilix.base.pay.PayResultListener;
import com.solrilix.utils.PayMsgUtils;

class PayFallbackCallback implements PayResultListener {
    final LegacySuperBagAction outer;

    PayFallbackCallback(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success, PayMsgUtils msg) {
        if (success) {
            this.outer.onPayResult(true, 0);
        } else {
            int code = -99999;
            if (msg != null) {
                code = msg.getErrorCode();
            }

            this.outer.onPayResult(false, code);
        }

    }
}
