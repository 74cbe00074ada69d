package com.solrilix.ui;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;

/**
 * What the lucky lottery's wheel tells its screen (406, the event in arg1): a draw's answer (528)
 * goes back to the wheel, which stops on the prize; a failed draw (522, the wheel closed) shows
 * its hint.
 */
class LuckLotteryHandler extends UiHandler {
    final LuckLotteryActivity screen;

    LuckLotteryHandler(LuckLotteryActivity screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg) {
        if (msg.what != 406) {
            return;
        }
        if (msg.arg1 == 528) {
            screen.wheel.handleDrawResult(msg.obj);
        } else if (msg.arg1 == 522) {
            DialogHelper.showToast(activity, msg.obj instanceof String ? (String) msg.obj
                    : activity.getString(StringResourceIds.taiku_lottery_error_get_award_failed));
        }
    }
}
