/*
 * Forwards tab changes from the tab host bound in GiftPanel.setupTabs to GiftPanel.onTabSelected,
 * which updates selection, colours and scrolling.
 */
package com.solrilix.utils.viewhelp;

import com.solratra.view.OnTabChangeListener;

class TabSelectListener implements OnTabChangeListener {
    final GiftPanel panel;

    TabSelectListener(GiftPanel panel1) {
        panel = panel1;
    }

    @Override
    public void onTabChanged(int arg0) {
        panel.onTabSelected(arg0);
    }
}
