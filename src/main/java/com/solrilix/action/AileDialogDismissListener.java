/*
 * Runs when the aile dialog closes. It clears the static dialogOpen guard so showAileDialog can
 * open another, then notifies the owner's AileCallback if one is set.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class AileDialogDismissListener
implements DialogInterface.OnDismissListener {
    final AileAction owner;

    AileDialogDismissListener(AileAction aileAction) {
        this.owner = aileAction;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AileAction.dialogOpen = false;
        if (this.owner.callback != null) {
            this.owner.callback.onDismiss();
        }
    }
}
