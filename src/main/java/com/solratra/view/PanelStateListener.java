package com.solratra.view;

/**
 * Told when a room panel changes state.
 */
public interface PanelStateListener {
    void onPanelStateChanged(int state);
}
