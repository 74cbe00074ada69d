package com.solrilix.ui;

import com.solratra.view.KeyboardLayout;

/**
 * Keeps keyboardVisible in step with the soft keyboard.
 */
class KeyboardStateListener implements KeyboardLayout.OnKybdsChangeListener {
    final RoomActivity activity;

    KeyboardStateListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBoardStateChange(int state) {
        activity.keyboardVisible = state == KeyboardLayout.KEYBOARD_STATE_SHOW;
    }
}
