/*
 * Result of a pay step; implementations here forward onResult to onResultWithCode with -1 as the
 * code.
 */
package com.solrilix.action;

public interface PayCallback {
    void onResult(boolean success);

    void onResultWithCode(boolean success, int code);
}
