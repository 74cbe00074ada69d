/*
 * Handles taps on gifts in the gift bag tab: it compares the gift's level with the account level
 * from UserSession and either passes the gift to GiftPanel.sendGift or shows a level-limit toast
 * once.
 */
package com.solrilix.utils.viewhelp;

import com.solratra.view.GiftSelectListener;
import com.solrilix.StringResourceIds;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.GiftInfo;
import com.solrilix.utils.DialogHelper;

class GiftItemClickListener implements GiftSelectListener {
    final GiftPanel panel;

    GiftItemClickListener(GiftPanel panel1) {
        panel = panel1;
    }

    @Override
    public void onGiftClicked(GiftInfo gi) {

        int account_level = UserSession.getInstance()
                .getOrCreateAccountInfo().getLevel();
        // A gift at exactly the account level is allowed; only a higher gift level is refused.
        if (gi.level > account_level) {
            String levelString = panel.context.getResources().getString(
                    StringResourceIds.taiku_gift_level_limit);
            DialogHelper.showToastOnce(panel.context, levelString);
        } else {
            panel.sendGift(gi);
        }
    }
}
