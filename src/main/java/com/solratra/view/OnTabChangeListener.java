package com.solratra.view;

/**
 * Told the index of the tab that a ViewPagerTabHost has just selected.
 */
public interface OnTabChangeListener {
    void onTabChanged(int index);
}
