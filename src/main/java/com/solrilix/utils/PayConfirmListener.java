/*
 * Click handler for the confirmation dialog's ok button; it reports result 2 and closes the
 * dialog.
 */
package com.solrilix.utils;

import android.view.View;

class PayConfirmListener implements View.OnClickListener {

    final PayDialog dialog;

    PayConfirmListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.notifyResult(2);
    }

}
