package com.solratra.view;

/**
 * Told when MainTabWidget's focused tab moves from one index to another.
 */
public interface OnTabFocusChangedListener {
    void onFocusChanged(int oldIndex, int newIndex);
}
