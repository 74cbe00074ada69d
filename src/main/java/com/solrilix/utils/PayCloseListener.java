/*
 * Close-button handler for types 2 and 4; PayDialog.handleClose chooses between the confirmation
 * dialog and result 3.
 */
package com.solrilix.utils;

import android.view.View;

class PayCloseListener implements View.OnClickListener {

    final PayDialog dialog;

    PayCloseListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.handleClose(dialog.payInfo.type);
    }

}
