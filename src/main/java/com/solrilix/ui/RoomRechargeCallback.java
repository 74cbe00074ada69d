/*
 * Settles the gift waiting on a recharge started from the room. onPayError clears dialogShowing;
 * when flag is true it refreshes the gift panel and, for a pending type-4 gift, offers gift packs
 * or waits for a pending recharge, and when flag is false it drops the pending gift. Every call
 * ends with showGiftChatResult(flag).
 */
package com.solrilix.ui;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.action.PayListCallback;
import com.solrilix.action.PayOrderItem;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.utils.DialogHelper;

import java.util.ArrayList;

class RoomRechargeCallback implements PayListCallback
{
    final RoomActivity activity;

    RoomRechargeCallback(RoomActivity roomactivity)
    {
        activity = roomactivity;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> arraylist)
    {
    }

    @Override
    public void onPayError(boolean flag, int i, String s)
    {
        activity.dialogShowing = false;
        if(flag)
        {
            activity.refreshGiftPanel();
            if(activity.pendingGift != null)
            {
                if(activity.pendingGift.item.type == 4)
                {
                    boolean flag1 = ActivityHelper.getInstance(AppInfoInitUtil.getAppContext()).isRechargePending();
                    // Pack count for the gift's total price times 10000; price 5 and count 3 give
                    // getPackCount(15) * 10000.
                    int j = RoomActivity.getPackCount(activity.pendingGift.item.price * activity.pendingGift.count) * 10000;
                    if(!flag1)
                    {
                        activity.showGiftPacksDialog(j);
                    } else
                    {
                        activity.registerBalanceListener(true);
                        activity.pendingGift = null;
                        DialogHelper.showToastResOnce(activity.appContext, StringResourceIds.taiku_score_recharge_wait);
                    }
                }
            } else
            {
                activity.registerBalanceListener(true);
            }
        } else
        {
            activity.pendingGift = null;
        }
        activity.showGiftChatResult(flag);
    }
}
