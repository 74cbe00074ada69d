/*
 * Refreshes the shared ActivityHelper whenever context data arrives, ignoring the payload and
 * status; the startup screen registers it on first start with the guide and removes it on destroy.
 */
package com.solrilix.msxclib.ui;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.manager.ActivityHelper;

class ActivityDataObserver implements DataCallback {
    final StartUpMsxcActivity activity;
    ActivityDataObserver(StartUpMsxcActivity abase) {
        activity = abase;
    }
    @Override
    public void onData(Object data, AsyncDataObserver.STATUS status) {
        ActivityHelper.getInstance(activity).refresh();
    }
}
