/*
 * Receives the LargeBagPayAction result for RechargeAction2. When arg2 is true, it shows a success
 * toast once, calls addObserver(null, true) on the account info and opens the recharge-success
 * dialog. Otherwise it only notifies dialogCallback when set. Order lists are ignored.
 */
package com.solrilix.action;

import com.solrilix.StringResourceIds;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.DialogHelper;

import java.util.ArrayList;

class RechargeCallback2 implements PayListCallback {
    final RechargeAction2 outer;

    RechargeCallback2(RechargeAction2 outer) {
        this.outer=outer;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> arg1) {
    }

    @Override
    public void onPayError(boolean arg2, int retcode, String retmsg) {
        if(arg2) {
            DialogHelper.showToastResOnce(outer.activity, StringResourceIds.recharge_success);
            UserSession.getInstance().getOrCreateAccountInfo().addObserver(null, true);
            outer.showRechargeSuccess();
        }else if(outer.dialogCallback!=null){
            outer.dialogCallback.onFinished();
        }
    }
}
