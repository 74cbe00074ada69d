/*
 * Posted by LoginFlow's reconnect retry to re-run syncUserState on the handler's thread.
 */
package com.solrilix.utils;

class SyncUserStateTask implements Runnable {
    final LoginFlow loginFlow;

    SyncUserStateTask(LoginFlow flow) {
        loginFlow = flow;
    }

    public void run() {
        loginFlow.syncUserState();
    }
}
