/*
 * Handles the not-enough-balance prompt. The left button starts the pay flow through
 * showPayDialog, and the right button notifies dialogCallback when set.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class RechargeDialogClickListener2 implements View.OnClickListener {

    final RechargeAction2 outer;
    private final CommonDialog dialog;
    RechargeDialogClickListener2(RechargeAction2 actionForDialogCallbacks, CommonDialog s2) {
        this.outer=actionForDialogCallbacks;
        this.dialog=s2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.common_dlg_s2_left_btn) {
            outer.showPayDialog();
        } else if (id == ViewIds.common_dlg_s2_right_btn) {
            if (outer.dialogCallback != null) {
                outer.dialogCallback.onFinished();
            }
        }
        // Dismissal follows every click, including ids that match neither button. It comes after
        // showPayDialog has started the pay flow.
        dialog.dismiss();
    }
}
