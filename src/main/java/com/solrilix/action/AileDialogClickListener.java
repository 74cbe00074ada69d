/*
 * Handles clicks on the aile offer dialog's buttons. The left button starts the download through
 * the owner's AppSTEAction with the shared AileAction.aileInfo and shows a downloading toast,
 * while any other click does nothing more. Every click then dismisses the dialog.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;

class AileDialogClickListener
implements View.OnClickListener {
    final AileAction owner;
    private final CommonDialog dialog;

    AileDialogClickListener(AileAction aileAction, CommonDialog commonDialog) {
        this.owner = aileAction;
        this.dialog = commonDialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.common_dlg_s2_left_btn) {
            // aileInfo is static and shared, so it is checked again at click time.
            if (AileAction.aileInfo != null) {
                this.owner.steAction.start(this.owner.activity, AileAction.aileInfo.appId, AileAction.aileInfo.downloadUrl, AppSTEAction.STE_TYPE.TYPE_APP_AILE);
                DialogHelper.showToastResOnce(this.owner.activity, StringResourceIds.app_is_dowloadding);
            }
        } else {
            int n = ViewIds.common_dlg_s2_right_btn;
        }
        this.dialog.dismissDialog();
    }
}
