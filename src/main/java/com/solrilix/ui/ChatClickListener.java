package com.solrilix.ui;

import android.view.View;

/**
 * A tap on the chat input closes the gift and fance panels that cover it.
 */
class ChatClickListener implements View.OnClickListener {
    final RoomActivity activity;

    ChatClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideGiftPanelIfShown();
        activity.hideFancePanelIfShown();
    }
}
