/*
 * Clears the owning ShareAction's shareShowing flag whenever the dialog this listener is attached
 * to is dismissed.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class ShareDismissListener
implements DialogInterface.OnDismissListener {
    final ShareAction owner;

    ShareDismissListener(ShareAction owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.shareShowing = false;
    }
}
