/*
 * Clears the startup screen's static dialogShowing guard when the login error dialog closes, so a
 * later error can show a new dialog.
 */
package com.solrilix.msxclib.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final StartUpMsxcActivity activity;
    DialogDismissListener(StartUpMsxcActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        StartUpMsxcActivity.dialogShowing = false;
    }
}
