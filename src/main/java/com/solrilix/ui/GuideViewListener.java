package com.solrilix.ui;

import com.solrilix.view.GuardTimeoutListener;

/**
 * The guide overlay's time ran out: it is removed.
 */
class GuideViewListener implements GuardTimeoutListener {
    final RoomActivity activity;

    GuideViewListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpire() {
        activity.showGuideOverlay(null, null, null, false);
    }
}
