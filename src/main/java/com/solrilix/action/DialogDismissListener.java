/*
 * Dismiss listener that RechargeAction2 attaches to its VIP confirm dialog. Its onDismiss body is
 * empty.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    DialogDismissListener(RechargeAction2 actionForDialogCallbacks) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
