package com.solratra.view;

/**
 * Told when a view asks its page to load again.
 */
public interface OnReloadListener {
    void onReload();
}
