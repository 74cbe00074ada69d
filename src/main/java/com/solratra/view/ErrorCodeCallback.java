package com.solratra.view;

/**
 * Receives an error code from a view or page.
 */
public interface ErrorCodeCallback {
    void onErrorCode(int code);
}
