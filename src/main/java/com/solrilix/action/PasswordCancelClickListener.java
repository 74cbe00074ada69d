/*
 * Cancel handler for the bind-email dialog: it closes the dialog, then notifies the caller's
 * listener, if one is set, with a null view.
 */
package com.solrilix.action;

import android.view.View;

class PasswordCancelClickListener implements View.OnClickListener {
    final PasswordDialogAction owner;

    PasswordCancelClickListener(PasswordDialogAction outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        owner.dialogBuilder.cancelNoStyleDialog();
        if (owner.confirmListener != null) {
            owner.confirmListener.onClick(null);
        }
    }
}
