package com.solrilix.utils;

import android.view.View;

/**
 * The cancel button of a "no style" dialog whose caller gave no cancel listener: it closes the
 * dialog.
 */
class CancelClickListener implements View.OnClickListener {
    final CityPickerDialog owner;

    CancelClickListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.cancelNoStyleDialog();
    }
}
