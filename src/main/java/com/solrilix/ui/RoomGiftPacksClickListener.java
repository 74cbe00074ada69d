/*
 * Click handler for the gift packs dialog. The style button shows point packs sized by
 * getPackCount(chatHistoryLimit) and closes every dialog, but does nothing while propAction is
 * paying. The close button drops the pending gift, closes the dialogs, clears dialogShowing and
 * reports a false points result.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.ViewIds;

class RoomGiftPacksClickListener
    implements android.view.View.OnClickListener
{
    final RoomActivity activity;

    RoomGiftPacksClickListener(RoomActivity roomactivity)
    {
        activity = roomactivity;
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();
        if(i == ViewIds.taiku_giftpacks_com_style_btn)
        {
            if(!activity.propAction.isPaying())
            {
                int j = RoomActivity.getPackCount(activity.chatHistoryLimit);
                activity.showPointPacks(j);
                activity.dismissAllDialogs();
            }
        } else if(i == ViewIds.taiku_giftpacks_close)
        {
            activity.pendingGift = null;
            activity.dismissAllDialogs();
            activity.dialogShowing = false;
            activity.showPointsResult(false);
        }
    }
}
