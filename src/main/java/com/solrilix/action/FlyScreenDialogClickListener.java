/*
 * Button handler for the fly-screen confirmation CommonDialog. The left button sends the fly
 * screen at owner.price when a free chance is pending, or when RequestManager's status code is at
 * least that price; otherwise it calls onBalanceNotEnough. Every left-button path then closes the
 * dialog, and the right and single buttons only close it.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.manager.RequestManager;
import com.solrilix.utils.CommonDialog;

class FlyScreenDialogClickListener implements View.OnClickListener {
    final FlyScreenCheckAction owner;

    private final CommonDialog dialog;

    FlyScreenDialogClickListener(FlyScreenCheckAction outer, CommonDialog dlg) {
        owner = outer;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.common_dlg_s2_left_btn) {
            // Fetches the RequestManager singleton into the owner the first time, so later clicks
            // reuse it.
            if (owner.requestManager == null) {
                owner.requestManager = RequestManager.getInstance();
            }
            if (owner.hasFreeChance) {
                owner.sendFlyScreen(owner.price);
                dialog.close();
            }
            else if (owner.requestManager.getStatusCode() >= owner.price) {
                owner.sendFlyScreen(owner.price);
                dialog.close();
            }
            else {
                owner.onBalanceNotEnough();
                dialog.close();
            }
        }
        else if (id == ViewIds.common_dlg_s2_right_btn) {
            dialog.close();
        }
        else if (id == ViewIds.common_dlg_s1_btn) {
            dialog.close();
        }
    }
}
