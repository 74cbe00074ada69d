package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Dismissing without a button also cancels, so confirm() returns false.
 */
class JsConfirmDismissListener implements DialogInterface.OnCancelListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsConfirmDismissListener(WebChromeHandler param, JsResult paramJsResult) {
        this.owner = param;
        this.jsResult = paramJsResult;
    }

    public void onCancel(DialogInterface paramDialogInterface) {
        this.jsResult.cancel();
    }
}
