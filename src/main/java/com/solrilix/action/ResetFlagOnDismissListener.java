/*
 * Clears the owning AppDownloadAction's dialogShowing flag whenever the dialog it is attached to
 * is dismissed.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class ResetFlagOnDismissListener implements DialogInterface.OnDismissListener {
    final AppDownloadAction outer;

    ResetFlagOnDismissListener(AppDownloadAction actionForDialogCallbacks) {
        this.outer = actionForDialogCallbacks;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        outer.dialogShowing = false;
    }
}
