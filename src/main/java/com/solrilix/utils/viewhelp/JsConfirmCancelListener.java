/*
 * Handles the cancel button of a JavaScript confirm dialog by cancelling the JsResult, so the
 * page's confirm() call returns false.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnClickListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsConfirmCancelListener(WebChromeHandler param, JsResult result) {
        this.owner = param;
        this.jsResult = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.jsResult.cancel();
    }
}
