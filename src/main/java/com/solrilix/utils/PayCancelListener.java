/*
 * Click handler for the confirmation dialog's no_ok button; it reports result 1 and closes the
 * dialog.
 */
package com.solrilix.utils;

import android.view.View;

class PayCancelListener implements View.OnClickListener {

    final PayDialog dialog;

    PayCancelListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.notifyResult(1);
    }

}
