package com.solratra.view;

/**
 * Receives an event code from the line page.
 */
public interface LineEventListener {
    void onLineEvent(int event);
}
