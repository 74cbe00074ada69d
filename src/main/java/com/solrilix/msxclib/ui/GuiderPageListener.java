/*
 * Tab-change hook for the guide pager: any change asks for the first-start log, which is sent once
 * per activity, and reaching the last of guideImages reveals the buy layout, hint image and price.
 */
package com.solrilix.msxclib.ui;

import android.view.View;

import com.solratra.view.OnTabChangeListener;

class GuiderPageListener implements OnTabChangeListener {
    final StartUpMsxcActivity activity;
    GuiderPageListener(StartUpMsxcActivity base) {
        activity = base;
    }
    @Override
    public void onTabChanged(int idx) {
        activity.reportFirstStart();
        if (idx == StartUpMsxcActivity.guideImages.length - 1) {
            activity.buyLayout.setVisibility(View.VISIBLE);
            if (activity.hintImage != null) {
                activity.hintImage.setVisibility(View.VISIBLE);
            }
            activity.showBuyLayout();
        }
    }
}
