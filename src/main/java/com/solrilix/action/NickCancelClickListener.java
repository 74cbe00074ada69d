package com.solrilix.action;

import android.view.View;

/**
 * Cancel of the nickname dialog: nothing is saved and the dialog closes.
 */
class NickCancelClickListener implements View.OnClickListener {
    final NickNameAction outer;

    NickCancelClickListener(final NickNameAction outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(final View v) {
        outer.saving = false;
        outer.nickDialog.cancelNoStyleDialog();
    }
}
