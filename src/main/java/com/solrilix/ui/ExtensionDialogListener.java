package com.solrilix.ui;

import android.view.View;

import com.solrilix.utils.CommonDialog;

/**
 * The leave question of extended-mode rooms: "go" leaves the room, "cancel" stays.
 */
class ExtensionDialogListener implements View.OnClickListener {
    final RoomActivity activity;
    private final View okButton;
    private final View cancelButton;
    private final CommonDialog dialog;

    ExtensionDialogListener(RoomActivity activity, View okButton, View cancelButton, CommonDialog dialog) {
        this.activity = activity;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            dialog.dismiss();
            activity.exitAndReport();
        } else if (view == cancelButton) {
            dialog.dismiss();
        }
    }
}
