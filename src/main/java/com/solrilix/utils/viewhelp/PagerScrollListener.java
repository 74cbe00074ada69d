package com.solrilix.utils.viewhelp;

import android.view.View;

import com.solratra.view.OnScrollChangedListener;

/**
 * Shows or hides the panel's two arrows from the scroll offset and stores the offset for the page
 * buttons.
 */
class PagerScrollListener implements OnScrollChangedListener {
    final GiftPanel panel;

    PagerScrollListener(GiftPanel param) {
        this.panel = param;
    }

    @Override
    public void onScrollChanged(int param, int param2, int param3, int param4) {
        // The right arrow hides once the last tab is in view, the left one shows after the first tab is scrolled past
        if (panel.viewportWidth + param >= panel.tabsWidth - panel.tabWidth) {
            panel.rightArrow.setVisibility(View.GONE);
        } else {
            panel.rightArrow.setVisibility(View.VISIBLE);
        }

        if (param >= panel.tabWidth) {
            panel.leftArrow.setVisibility(View.VISIBLE);
        } else {
            panel.leftArrow.setVisibility(View.GONE);
        }
        // The page click listeners read scrollX to find which tab sits at the viewport edge.
        panel.scrollX = param;
        panel.scrollY = param2;
    }
}
