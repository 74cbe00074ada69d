package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK on a confirm dialog confirms, so the script's confirm() returns true.
 */
class JsConfirmClickListener implements DialogInterface.OnClickListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsConfirmClickListener(WebChromeHandler param, JsResult paramJsResult) {
        this.owner = param;
        this.jsResult = paramJsResult;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.jsResult.confirm();
    }
}
