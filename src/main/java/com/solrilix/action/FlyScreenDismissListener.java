/*
 * Dismiss listener that clears the owner's hasFreeChance flag, so later left-button clicks must
 * pass the balance check before sending.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class FlyScreenDismissListener implements DialogInterface.OnDismissListener {
    final FlyScreenCheckAction owner;

    FlyScreenDismissListener(FlyScreenCheckAction outer) {
        owner = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.hasFreeChance = false;
    }
}
