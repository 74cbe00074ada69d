package com.solrilix.utils.viewhelp;

import android.support.v4.view.ViewPager;

/**
 * A page swiped to in the home pager: its tab id becomes current, the tab bar shows it focused
 * (without telling back), and the callback hears the tab id.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final TabHostViewHelp tabs;

    TabPageChangeListener(TabHostViewHelp tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onPageSelected(int position) {
        int id = tabs.idToIndex.get(position, position);
        tabs.currentTab = id;
        if (tabs.tabHost != null) {
            tabs.tabHost.setFoucus(id, false);
        }
        if (tabs.callback != null) {
            tabs.callback.onPageChanged(id);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
