/*
 * Button handler for a two-button CommonDialog. The left button only closes the dialog; the right
 * button calls requestBuy(114) on the owning FlyScreenCheckAction and then closes it. Other view
 * ids are ignored.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class FlyScreenConfirmClickListener implements View.OnClickListener {
    final FlyScreenCheckAction owner;

    private final CommonDialog dialog;

    FlyScreenConfirmClickListener(FlyScreenCheckAction outer, CommonDialog dlg) {
        owner = outer;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.common_dlg_s2_left_btn) {
            dialog.close();
        }
        else if (id == ViewIds.common_dlg_s2_right_btn) {
            owner.requestBuy(114);
            dialog.close();
        }
    }
}
