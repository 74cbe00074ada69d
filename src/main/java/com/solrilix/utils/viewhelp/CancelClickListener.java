/*
 * Handles the cancel button of GiftPanel's custom count dialog; its onClick does nothing, so the
 * count chosen before stays as it was.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final GiftPanel panel;

    CancelClickListener(GiftPanel panel1) {
        panel = panel1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
