/*
 * Cancels the JsResult when a JavaScript confirm dialog is closed without a button, such as with
 * the back key, so the page's confirm() returns false.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmDismissListener implements DialogInterface.OnCancelListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsConfirmDismissListener(WebChromeHandler param, JsResult result) {
        this.owner = param;
        this.jsResult = result;
    }

    public void onCancel(DialogInterface dialog) {
        this.jsResult.cancel();
    }
}
