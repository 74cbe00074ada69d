package com.solratra.view;

import android.content.Context;

/**
 * Fills a ViewPagerTabHost with its tabs. The host calls setup once, from its own setup, after it
 * has found its tab strip and pager; the helper then adds its tabs with addTab.
 */
public abstract class TabHostInitializer {
    private boolean setUp = false;

    public abstract void setup(Context context, ViewPagerTabHost tabHost);

    /**
     * Routes the host's tab selections to the listener.
     */
    public void bindTabHost(ViewPagerTabHost tabHost, OnTabChangeListener listener) {
        tabHost.setOnTabChangeListener(listener);
    }

    public void setTabChangeListener(OnTabChangeListener listener) {
    }

    public boolean isSetup() {
        return setUp;
    }

    public void setSetup(boolean setUp) {
        this.setUp = setUp;
    }
}
