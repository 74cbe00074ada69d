/*
 * Routes clicks from both the pay dialog and the gift-pack dialog to PayDialog by view id, passing
 * the current payInfo.type so that PayDialog picks the result code.
 */
package com.solrilix.utils;

import android.view.View;

import com.solrilix.ViewIds;

class PayButtonListener implements View.OnClickListener {

    final PayDialog dialog;

    PayButtonListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btnYes || v.getId() == ViewIds.taiku_giftpacks_sel_style_left_btn) {
            dialog.handleYes(dialog.payInfo.type);
        } else if (v.getId() == ViewIds.btnNo || v.getId() == ViewIds.taiku_giftpacks_sel_style_right_btn) {
            dialog.handleNo(dialog.payInfo.type);
        } else if (v.getId() == ViewIds.btnCancel || v.getId() == ViewIds.taiku_giftpacks_close) {
            // The cancel and gift-pack close buttons end the dialog with result 3, whatever the
            // type.
            dialog.notifyResult(3);
        } else if (v.getId() == ViewIds.taiku_giftpacks_com_style_btn) {
            dialog.handleYes(dialog.payInfo.type);
        } else if (v.getId() == ViewIds.taiku_giftpacks_close) {
            dialog.notifyResult(3);
        }
    }

}
