/*
 * Replays the last login on the handler, going through loginAsGuest for guest attempts so the
 * guest flag and fixed password are set again.
 */
package com.solrilix.utils;

class RetryLoginTask implements Runnable {
    final LoginFlow loginFlow;

    RetryLoginTask(LoginFlow flow) {
        loginFlow = flow;
    }

    public void run() {
        if (loginFlow.isGuestLogin) {
            loginFlow.loginAsGuest();
        } else {
            loginFlow.login(loginFlow.account, loginFlow.password, loginFlow.loginType);
        }
    }
}
