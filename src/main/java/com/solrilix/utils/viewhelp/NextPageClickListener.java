/*
 * Scrolls the gift panel's tab strip forward to the first tab whose right edge lies past the
 * visible area. The panel's pendingSend flag makes a click that arrives during this work do
 * nothing.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final GiftPanel panel;
    private final int maxPage;

    NextPageClickListener(GiftPanel param, int param2) {
        this.panel = param;
        this.maxPage = param2;
    }

    @Override
    public void onClick(View view) {
        if (panel.pendingSend) {
            return;
        }

        panel.pendingSend = true;
        int i = panel.selectedTab;
        // Example: tabWidth 100, scrollX 0, viewportWidth 250, selectedTab 0. Tabs 0 and 1 end at
        // 100 and 200, both below 250, so i stops at 2.
        while ((panel.tabWidth * (i + 1) < panel.scrollX + panel.viewportWidth) && (i <= maxPage + 1)) {
            i++;
        }

        if (i < maxPage + 1) {
            panel.scrollToTab(i);
        }

        panel.pendingSend = false;
    }
}
