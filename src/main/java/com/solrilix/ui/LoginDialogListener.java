package com.solrilix.ui;

import android.content.DialogInterface;
import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

/**
 * Buttons of the login error dialog: left retries the login, right closes the login screen.
 */
class LoginDialogListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    final LoginActivity activity;
    private final CommonDialog dialog;

    LoginDialogListener(LoginActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.common_dlg_s2_left_btn) {
            dialog.closeDialog();
            activity.startLogin();
        } else if (id == ViewIds.common_dlg_s2_right_btn) {
            dialog.closeDialog();
            activity.finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface d) {
        activity.dialogShowing = false;
    }
}
