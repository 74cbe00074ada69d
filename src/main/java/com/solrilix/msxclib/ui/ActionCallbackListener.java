/*
 * Passes the system-tool action's result to the startup screen, which leaves the guide whatever
 * success or change flags are reported.
 */
package com.solrilix.msxclib.ui;

import com.solrilix.action.ResultCallback;

class ActionCallbackListener implements ResultCallback {
    final StartUpMsxcActivity activity;
    ActionCallbackListener(StartUpMsxcActivity abase) {
        activity = abase;
    }
    @Override
    public void onResult(boolean success, boolean changed) {
        activity.finishGuide();
    }
}
