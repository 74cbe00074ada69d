/*
 * Handles the OK button of a JavaScript confirm dialog by confirming the JsResult, so the page's
 * confirm() call returns true.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmClickListener implements DialogInterface.OnClickListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsConfirmClickListener(WebChromeHandler param, JsResult result) {
        this.owner = param;
        this.jsResult = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.jsResult.confirm();
    }
}
