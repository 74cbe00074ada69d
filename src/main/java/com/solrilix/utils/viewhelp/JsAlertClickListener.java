package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK on an alert confirms the result, releasing the waiting page script.
 */
class JsAlertClickListener implements DialogInterface.OnClickListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsAlertClickListener(WebChromeHandler param, JsResult paramJsResult) {
        this.owner = param;
        this.jsResult = paramJsResult;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.jsResult.confirm();
    }
}
