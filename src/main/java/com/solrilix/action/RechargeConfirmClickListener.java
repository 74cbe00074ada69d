/*
 * Closes the VIP confirm dialog on any click. It notifies dialogCallback first when one is set, so
 * the callback runs while the dialog is still showing.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.utils.CommonDialog;

class RechargeConfirmClickListener implements View.OnClickListener {

    final RechargeAction2 outer;
    private final CommonDialog dialog;
    RechargeConfirmClickListener(RechargeAction2 actionForDialogCallbacks, CommonDialog dialog1) {
        this.outer=actionForDialogCallbacks;
        this.dialog=dialog1;
    }

    @Override
    public void onClick(View v) {
        if(outer.dialogCallback!=null) {
            outer.dialogCallback.onFinished();
        }
        dialog.dismiss();
    }
}
