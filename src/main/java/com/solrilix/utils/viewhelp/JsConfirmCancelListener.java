package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The cancel button cancels the result, so confirm() returns false.
 */
class JsConfirmCancelListener implements DialogInterface.OnClickListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsConfirmCancelListener(WebChromeHandler param, JsResult paramJsResult) {
        this.owner = param;
        this.jsResult = paramJsResult;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.jsResult.cancel();
    }
}
