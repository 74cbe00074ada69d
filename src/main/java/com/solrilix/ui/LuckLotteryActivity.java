package com.solrilix.ui;

import android.app.Activity;
import android.content.Intent;

import com.solrilix.base.activity.MpchatActivity;

/**
 * The lucky lottery screen, opened from the chat menu and (for a result) from the login task page.
 * Its lottery view is not part of this screen yet.
 */
public class LuckLotteryActivity extends MpchatActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LuckLotteryActivity.class));
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LuckLotteryActivity.class), requestCode);
    }
}
