package com.solrilix.msxclib.ui;

import android.view.View;

import com.solrilix.msxclib.ViewIdResources;
import com.solrilix.utils.CommonDialog;

/**
 * Left/right button click handler for the style-2 login error dialog.
 *
 * Left button retries via loginWithSavedAccount() and dismisses the dialog.
 * Right button closes the activity and dismisses the dialog.
 */
class DialogButtonListener implements View.OnClickListener {
    final StartUpMsxcActivity activity;
    private final CommonDialog dialog;
    DialogButtonListener(StartUpMsxcActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIdResources.common_dlg_s2_left_btn) {
            activity.loginWithSavedAccount();
            dialog.closeDialog();
        } else if (id == ViewIdResources.common_dlg_s2_right_btn) {
            activity.finish();
            dialog.closeDialog();
        }
    }
}
