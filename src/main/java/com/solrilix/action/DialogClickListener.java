/*
 * On any tap, launches the owner's pending intent first and only then cancels the no-style dialog
 * through the owner's dialogManager.
 */
package com.solrilix.action;

import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final SecretDialogAction owner;

    DialogClickListener(SecretDialogAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.launchPendingIntent();
        owner.dialogManager.cancelNoStyleDialog();
    }
}
