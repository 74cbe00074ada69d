/*
 * Dismiss listener for FlyScreenCheckAction dialogs that does nothing on dismissal and, unlike
 * FlyScreenDismissListener, leaves hasFreeChance unchanged.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class FlyScreenNoopDismissListener implements DialogInterface.OnDismissListener {
    final FlyScreenCheckAction owner;

    FlyScreenNoopDismissListener(FlyScreenCheckAction outer) {
        owner = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
