package com.solrilix.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Message 4150, sent once 60 s after the room opened: while the room's media is closed the
 * welcome scripts start.
 */
class UiMessageHandler extends Handler {
    final RoomActivity activity;

    UiMessageHandler(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 4150 && !activity.isFinishing()) {
            activity.showNotifyBanner();
        }
    }
}
