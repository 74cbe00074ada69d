/*
 * Answers every string-result callback by calling refresh(null, true) on the UserSession account
 * info, ignoring the success flag, error code and data it receives.
 */
package com.solrilix.utils;

import com.solrilix.manager.StringResultCallback;
import com.solrilix.manager.UserSession;

/**
 * 对话框结果回调
 */
class DialogResultListener implements StringResultCallback {
    final DialogHost host;

    DialogResultListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onResultWithData(boolean success, int errorCode, String data) {
        UserSession.getInstance().getOrCreateAccountInfo().refresh(null, true);
    }
}
