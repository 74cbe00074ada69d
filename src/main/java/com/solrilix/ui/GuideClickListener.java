package com.solrilix.ui;

import android.view.View;

import com.solrilix.view.ViewToggleListener;

/**
 * A tap on the guide overlay removes it.
 */
class GuideClickListener implements ViewToggleListener {
    final RoomActivity activity;

    GuideClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean toggled, View view) {
        activity.showGuideOverlay(null, null, null, false);
    }
}
