package com.solratra.view;

/**
 * Told the scroll offset of a list that has moved.
 */
public interface ScrollListener {
    void onScroll(int offset);
}
