package com.solrilix.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key sends the chat input.
 */
class ChatEditorActionListener implements TextView.OnEditorActionListener {
    final RoomActivity activity;

    ChatEditorActionListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.sendFromInput();
        return true;
    }
}
