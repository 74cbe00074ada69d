/*
 * Scrolls the gift panel's tab strip back to the nearest tab, starting at the selected one, whose
 * left edge lies left of scrollX. pendingSend makes a click that arrives during this work do
 * nothing.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

class PrevPageClickListener implements View.OnClickListener {
    final GiftPanel panel;

    PrevPageClickListener(GiftPanel param) {
        this.panel = param;
    }

    @Override
    public void onClick(View view) {
        if (panel.pendingSend) {
            return;
        }

        panel.pendingSend = true;
        int i = panel.selectedTab;
        while (panel.tabWidth * i >= panel.scrollX && --i >= 0) {
        }

        // i ends at -1 when every tab from 0 to the selected one starts at or after scrollX, and
        // then nothing scrolls.
        if (i >= 0) {
            panel.scrollToTab(i);
        }

        panel.pendingSend = false;
    }
}
