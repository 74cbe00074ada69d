/*
 * Turns what 1 messages into the purchase dialog. arg1 1 selects the VIP confirm dialog and any
 * other arg1 the recharge prompt, while other what values are ignored.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;

class RechargeHandler extends Handler {
    final RechargeAction2 outer;

    RechargeHandler(RechargeAction2 outer) {
        this.outer=outer;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what==1) {
            if(msg.arg1==1) {
                RechargeAction2.openPurchaseDialog(outer, true);
            }else {
                RechargeAction2.openPurchaseDialog(outer, false);
            }
        }
    }
}
