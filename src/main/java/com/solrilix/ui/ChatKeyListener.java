package com.solrilix.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter in the chat input sends it.
 */
class ChatKeyListener implements View.OnKeyListener {
    final RoomActivity activity;

    ChatKeyListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.sendFromInput();
            return true;
        }
        return false;
    }
}
