/*
 * Retry bookkeeping for one LoginFlow, whose handleError reads and increments reconnectCount
 * directly.
 */
package com.solrilix.utils;

class LoginRetryState {
    final LoginFlow loginFlow;
    public boolean hasPendingRetry;
    public int reconnectCount;

    LoginRetryState(LoginFlow flow) {
        loginFlow = flow;
        hasPendingRetry = false;
        reconnectCount = 0;
    }
}
