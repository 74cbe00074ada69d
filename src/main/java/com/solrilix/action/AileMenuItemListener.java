/*
 * Maps a tap in the share menu list to an action on the owning ShareAction, then closes the menu.
 * Position 0 shares to target 1 and position 1 shares to target 0. Position 2 shows a
 * not-supported toast and starts VIP payment. Any other position starts VIP payment.
 */
package com.solrilix.action;

import android.view.View;
import android.widget.AdapterView;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;

class AileMenuItemListener
implements AdapterView.OnItemClickListener {
    final ShareAction owner;

    AileMenuItemListener(ShareAction shareAction) {
        this.owner = shareAction;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        switch (n) {
            default: {
                owner.onVipPay(1, 0);
                break;
            }
            case 2: {
                DialogHelper.showToastOnce(owner.activity, owner.activity.getString(StringResourceIds.not_support));
                owner.onVipPay(1, 0);
                break;
            }
            case 0: {
                owner.shareTo(1);
                break;
            }
            case 1: {
                owner.shareTo(0);
            }
        }
        owner.shareDialog.cancelNoStyleDialog();
    }
}
