/*
 * Maps a tap in the amount-picker dialog to a pay amount and starts the pay flow on the owning
 * LegacySuperBagAction. It uses the stored product code, kinds and callback. Amount buttons start
 * a pay and then dismiss the dialog, while the close button only dismisses it.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class AmountPickClickListener implements View.OnClickListener {
    final LegacySuperBagAction outer;
    private final String productCode;
    private final int kind;
    private final int subKind;
    private final PayListCallback callback;
    private final CommonDialog dialog;

    AmountPickClickListener(LegacySuperBagAction outer, String productCode, int kind, int subKind, PayListCallback callback, CommonDialog dialog) {
        this.outer = outer;
        this.productCode = productCode;
        this.kind = kind;
        this.subKind = subKind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // -2 marks a view that matches none of the dialog's buttons, so the tap is ignored and the
        // dialog stays open; -1 marks the close button.
        int amount = -2;
        int id = view.getId();
        if (id == ViewIds.common_dlg_s10_btn10) {
            amount = 10;
        } else if (id == ViewIds.common_dlg_s10_btn50) {
            amount = 50;
        } else if (id == ViewIds.common_dlg_s10_btn100) {
            amount = 100;
        } else if (id == ViewIds.common_dlg_s10_btn500) {
            amount = 500;
        } else if (id == ViewIds.common_dlg_s10_btn1000) {
            amount = 1000;
        } else if (id == ViewIds.common_dlg_s10_close) {
            amount = -1;
        }

        // For example, the 500 button sets 500, passes both checks, starts the flow with 500 and
        // then dismisses; close sets -1, skips the pay and only dismisses.
        if (amount != -2) {
            if (amount != -1) {
                this.outer.startPayFlow(this.productCode, amount, this.kind, this.subKind, this.callback, false);
            }

            this.dialog.dismiss();
        }

    }
}
