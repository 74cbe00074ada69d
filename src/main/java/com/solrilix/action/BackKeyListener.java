/*
 * Dismisses the dialog and consumes the event when the key code is 4, the Android back key; other
 * keys are passed on by returning false.
 */
package com.solrilix.action;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener
implements DialogInterface.OnKeyListener {
    final ShareAction owner;

    BackKeyListener(ShareAction owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        boolean bl = false;
        if (4 == n) {
            dialogInterface.dismiss();
            bl = true;
        }
        return bl;
    }
}
