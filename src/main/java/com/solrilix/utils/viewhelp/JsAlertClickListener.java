/*
 * Handles the button of a JavaScript alert dialog by confirming the JsResult, which lets the
 * page's waiting alert() call return.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertClickListener implements DialogInterface.OnClickListener {
    final WebChromeHandler owner;
    private final JsResult jsResult;

    JsAlertClickListener(WebChromeHandler param, JsResult result) {
        this.owner = param;
        this.jsResult = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.jsResult.confirm();
    }
}
