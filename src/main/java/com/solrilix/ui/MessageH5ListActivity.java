package com.solrilix.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrilix.utils.viewhelp.MessageH5ViewHelp;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * The message box page.
 */
public class MessageH5ListActivity extends H5HostActivity {
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MessageH5ListActivity.class), requestCode);
    }

    @Override
    protected WebPageHelper createHelper(View root) {
        return new MessageH5ViewHelp(root, this);
    }
}
