package com.solrilix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.action.LuckDrawController;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.network.httpclient.login.LotteryStartResponse;
import com.solrilix.network.model.LotteryAward;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

/**
 * The lucky lottery screen, opened from the chat menu and (for a result) from the login task page.
 * It asks for the lottery's start (command 101): the draws left of its answer (403) become the
 * app's draw count, and the wheel of its LuckDrawController opens with that count; with no draws
 * left, or no answer, the no-draw hint shows and the screen ends, as it does when the wheel's close
 * button is tapped and when the prize dialog of a draw is closed. The wheel reports to LuckLotteryHandler, which hands a draw's answer back to
 * the wheel.
 */
public class LuckLotteryActivity extends MpchatActivity implements MessageListener {
    LuckDrawController wheel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LuckLotteryActivity.class));
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LuckLotteryActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wheel = new LuckDrawController(this, new LuckLotteryHandler(this)) {
            private boolean prizeShown;

            @Override
            protected void showDialog(int what, LotteryAward award) {
                super.showDialog(what, award);
                prizeShown = what == 0x102;
            }

            /** Closing the prize dialog (its OK) ends the screen. */
            @Override
            public void closeDialog() {
                boolean prize = prizeShown;
                prizeShown = false;
                super.closeDialog();
                if (prize) {
                    finish();
                }
            }
        };
        wheel.setClickListener(v -> {
            if (!wheel.isDismissEnabled()) {
                wheel.closeDialog();
                finish();
            }
        });
        CommandMessage start = new CommandMessage();
        start.type = 101;
        new CommandSender(this).send(start);
    }

    /**
     * The start answer: its draws left are the draw count the wheel opens with; none, or a failed
     * answer, ends the screen with the no-draw hint.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 403) {
            return;
        }
        if (msg.arg1 == 0) {
            LotteryStartResponse response = (LotteryStartResponse) ((CommandMessage) msg.obj).response;
            ActivityHelper.getInstance(this).setCount(response.getCount());
            if (response.getCount() > 0) {
                wheel.isActive();
                return;
            }
        }
        DialogHelper.showToastRes(this, StringResourceIds.niuniu_lottery_no_chance);
        finish();
    }
}
