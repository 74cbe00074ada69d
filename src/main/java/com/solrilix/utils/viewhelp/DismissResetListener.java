/*
 * Clears the panel's countDialogShowing flag whenever the count list dialog closes, including by
 * back press or an outside touch, so the count button can open the list again.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;

class DismissResetListener implements DialogInterface.OnDismissListener {
    final GiftPanel panel;

    DismissResetListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        panel.countDialogShowing = false;
    }
}
