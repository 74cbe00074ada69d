/*
 * Callback through which a login attempt reports its login type, a result code and a message.
 */
package com.solrilix.utils;

public interface LoginCallback {
    void onResult(Object obj, int i, String str);
}
