package com.solrilix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Tells the room's handler when the screen turns on (message 181) or off (182).
 */
public class ScreenActionReceiver extends BroadcastReceiver {
    public static final int MSG_SCREEN_ON = 181;
    public static final int MSG_SCREEN_OFF = 182;

    private static ScreenActionReceiver instance;
    private Handler handler;
    private boolean registered = false;

    public static synchronized ScreenActionReceiver getInstance() {
        if (instance == null) {
            instance = new ScreenActionReceiver();
        }
        return instance;
    }

    public void register(Context context) {
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Forgets the handler; the shared receiver is made again on the next getInstance. */
    public void release() {
        handler = null;
        synchronized (ScreenActionReceiver.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Handler h = handler;
        if (h == null || intent == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            h.sendEmptyMessage(MSG_SCREEN_ON);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            h.sendEmptyMessage(MSG_SCREEN_OFF);
        }
    }
}
