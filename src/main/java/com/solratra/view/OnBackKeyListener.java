package com.solratra.view;

/**
 * Told when a view handles the back key.
 */
public interface OnBackKeyListener {
    void onBackKey();
}
