/*
 * Click handler for the single-button network error dialog: it closes the dialog first, then
 * finishes the startup activity, whichever view was clicked.
 */
package com.solrilix.msxclib.ui;

import android.view.View;

import com.solrilix.utils.CommonDialog;

class DismissAndFinishListener implements View.OnClickListener {
    final StartUpMsxcActivity activity;
    private final CommonDialog dialog;
    DismissAndFinishListener(StartUpMsxcActivity abase, CommonDialog dialog) {
        activity = abase;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.closeDialog();
        activity.finish();
    }
}
