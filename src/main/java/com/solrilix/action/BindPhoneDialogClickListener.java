/*
 * Handles the two buttons of the dialog that RechargeAction2 shows after a successful recharge.
 * Each button opens the bind-phone screen, opens the contract screen or only closes the dialog.
 * After any click, the owner's dialogCallback is notified when it is set.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class BindPhoneDialogClickListener implements View.OnClickListener {
    final RechargeAction2 outer;
    private final CommonDialog dialog;
    BindPhoneDialogClickListener(RechargeAction2 actionForDialogCallbacks, CommonDialog dialog1) {
        this.outer=actionForDialogCallbacks;
        this.dialog=dialog1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With phone binding enabled, the left button opens binding and the right opens the
        // contract. Otherwise the left opens the contract and the right only closes. Other ids
        // dismiss nothing.
        if (AppInfoInitUtil.isPhoneBindEnabled()) {
            if (id == ViewIds.common_dlg_s2_left_btn) {
                outer.openBindPhone();
                dialog.dismiss();
            } else if (id == ViewIds.common_dlg_s2_right_btn) {
                outer.openContract();
                dialog.dismiss();
            }
        } else if (id == ViewIds.common_dlg_s2_left_btn) {
            outer.openContract();
            dialog.dismiss();
        } else if (id == ViewIds.common_dlg_s2_right_btn) {
            dialog.dismiss();
        }
        // Runs for every click, including ids that match neither button.
        if (outer.dialogCallback != null) {
            outer.dialogCallback.onFinished();
        }
    }
}
