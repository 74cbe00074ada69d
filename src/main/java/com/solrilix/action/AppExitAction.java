package com.solrilix.action;

import android.app.Activity;
import android.content.Intent;

import com.solrilix.ui.MainActivity;

/**
 * Leaving the app from a screen: back to the main screen, which closes on the exit flag, and this
 * screen finishes.
 */
public class AppExitAction {
    public static final String EXTRA_EXIT = "tag_exit_app";

    public static void exitApp(final Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_EXIT, true);
        activity.startActivity(intent);
        activity.finish();
    }
}
