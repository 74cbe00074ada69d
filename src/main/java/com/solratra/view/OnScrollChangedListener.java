package com.solratra.view;

/**
 * Receives ListeneScrollView's scroll offsets: new x, new y, old x, old y.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(int x, int y, int oldX, int oldY);
}
