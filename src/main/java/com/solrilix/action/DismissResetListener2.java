package com.solrilix.action;

import android.content.DialogInterface;

class DismissResetListener2
implements DialogInterface.OnDismissListener {
    final ShareAction owner;

    DismissResetListener2(ShareAction owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Cleared on every dismissal, whether by key, button or code.
        owner.shareShowing = false;
    }
}
