package com.solrilix.utils;

import android.content.DialogInterface;

/**
 * A "no style" dialog without its own dismiss listener went away: the picker forgets it.
 */
class DialogDismissListener implements DialogInterface.OnDismissListener {
    final CityPickerDialog owner;

    DialogDismissListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == owner.getNoStyleDialog()) {
            owner.clearNoStyleDialog();
        }
    }
}
