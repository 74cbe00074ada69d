/*
 * Takes the update check result and hides the loading indicator, showing a no-update toast when
 * the code is 2. It then finishes the check and detaches the listener. finishCheck runs for every
 * code, so the check time is recorded even without an update.
 */
package com.solrilix.action;

import com.solrilix.StringResourceIds;
import com.solrilix.base.callback.CheckResultListener;
import com.solrilix.utils.DialogHelper;

class UpdateResultCallback
implements CheckResultListener {
    final UpdateAction owner;

    UpdateResultCallback(UpdateAction updateAction) {
        this.owner = updateAction;
    }

    @Override
    public void onCheckResult(int n) {
        this.owner.activity.hideLoading();
        if (n == 2) {
            DialogHelper.showToastResOnce(this.owner.activity, StringResourceIds.apk_check_no_update);
        }
        this.owner.finishCheck();
        this.owner.stopCheck();
    }
}
