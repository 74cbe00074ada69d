/*
 * Copies the balance into RechargeAction2.lebiBalance once the status is FINISH and ignores other
 * statuses. At FINISH the data must be a BalanceResult, or the cast throws.
 */
package com.solrilix.action;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.api.balance.BalanceResult;

class UserInfoObserver implements DataCallback {
    final RechargeAction2 outer;
    UserInfoObserver(RechargeAction2 outer) {
        this.outer=outer;
    }
    @Override
    public void onData(Object dataObject, STATUS status) {
        if(status==STATUS.FINISH) {
            BalanceResult info=(BalanceResult)dataObject;
            this.outer.lebiBalance=info.balance;
        }
    }
}
