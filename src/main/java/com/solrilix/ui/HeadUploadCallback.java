package com.solrilix.ui;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.utils.DialogHelper;

/**
 * Answer of the head picture upload: the waiting dialog closes; success keeps the picture,
 * failure shows the server's text.
 */
class HeadUploadCallback implements RequestCallback {
    final UserinfoEditActivity activity;

    HeadUploadCallback(UserinfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, int status, int what, HttpResult result) {
        activity.dismissWaiting();
        if (status == 0) {
            activity.onHeadSaved(activity.savedBitmap);
        } else if (result != null && result.getMessage() != null) {
            DialogHelper.showToastOnce(activity, result.getMessage());
        }
    }
}
