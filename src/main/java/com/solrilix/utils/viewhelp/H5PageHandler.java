package com.solrilix.utils.viewhelp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The UI-thread end of an H5 page's bridge: message 4352 (or the code the page uses for it) sets
 * the top bar's title; the page helpers' handlers take the other codes.
 */
abstract class H5PageHandler extends Handler {
    private final int titleCode;

    H5PageHandler(int titleCode) {
        super(Looper.getMainLooper());
        this.titleCode = titleCode;
    }

    abstract TopBarActivity getTopBar();

    abstract void onPageMessage(Message msg);

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == titleCode) {
            TopBarActivity topBar = getTopBar();
            if (topBar != null && msg.obj instanceof String) {
                topBar.setTitle((String) msg.obj);
            }
        } else {
            onPageMessage(msg);
        }
    }
}
