package com.solrilix.ui;

import android.view.View;

/**
 * When the chat input takes the focus, the gift and fance panels close.
 */
class ChatFocusChangeListener implements View.OnFocusChangeListener {
    final RoomActivity activity;

    ChatFocusChangeListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.hideGiftPanelIfShown();
            activity.hideFancePanelIfShown();
        }
    }
}
