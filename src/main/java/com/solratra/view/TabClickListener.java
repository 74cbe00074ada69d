package com.solratra.view;

import android.view.View;

/**
 * Shows the page of the tab that was tapped.
 */
class TabClickListener implements View.OnClickListener {
    final ViewPagerTabHost host;
    final View tab;

    TabClickListener(ViewPagerTabHost host, View tab) {
        this.host = host;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        host.onTabClicked(tab);
    }
}
