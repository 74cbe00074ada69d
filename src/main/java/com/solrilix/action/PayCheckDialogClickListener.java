/*
 * Handles the buttons of the dialog from PayBaseAction.showPayCheckDialog. The left button reports
 * state 2 to the owner, then onResult(true), then dismisses. The right button reports
 * onResult(false) and dismisses. Any other view is ignored and the dialog stays open.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class PayCheckDialogClickListener implements View.OnClickListener {
    final PayBaseAction owner;
    private final PayCallback callback;
    private final CommonDialog dialog;

    PayCheckDialogClickListener(PayBaseAction owner, PayCallback callback, CommonDialog dialog) {
        this.owner = owner;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == ViewIds.common_dlg_s2_left_btn) {
            this.owner.onPayStatus(2, false, 0, null);
            this.callback.onResult(true);
            this.dialog.dismiss();
        } else if(id == ViewIds.common_dlg_s2_right_btn) {
            this.callback.onResult(false);
            this.dialog.dismiss();
        }

    }
}
