/*
 * Reports an outcome as two flags: success and whether it was handled.
 */
package com.solrilix.action;

public interface ResultCallback {
    public void onResult(boolean success, boolean handled);
}
