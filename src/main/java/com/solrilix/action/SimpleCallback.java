/*
 * Callback with no arguments or result, for callers that only need a signal.
 */
package com.solrilix.action;

public interface SimpleCallback {
    void execute();
}
