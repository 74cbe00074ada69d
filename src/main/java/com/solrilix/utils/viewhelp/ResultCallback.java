/*
 * Callback that delivers a single untyped result.
 */
package com.solrilix.utils.viewhelp;

public interface ResultCallback {
    void onResult(Object result);
}
