package com.solrilix.ui;

import android.view.View;

import com.solratra.view.MarqueeTextView;

/**
 * The marquee's icon shows while a notice scrolls.
 */
class MarqueeStatusListener implements MarqueeTextView.OnViewStatusChangeListener {
    final RoomActivity activity;

    MarqueeStatusListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewStatusChange(int status) {
        activity.marqueeIcon.setVisibility(status == MarqueeTextView.STATUS_SCROLLING ? View.VISIBLE : View.GONE);
    }
}
