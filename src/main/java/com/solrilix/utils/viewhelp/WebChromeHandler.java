/*
 * Shows a WebView's JavaScript alert and confirm calls as native AlertDialogs on the owning
 * helper's activity. It also reports load progress back to that helper, and a finished load
 * triggers its history check.
 */
package com.solrilix.utils.viewhelp;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solrilix.StringResourceIds;

class WebChromeHandler extends WebChromeClient {
    final WebPageHelper owner;

    WebChromeHandler(WebPageHelper param) {
        this.owner = param;
    }

    /**
     * The alert cannot be cancelled, so only its button can resolve the JsResult.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(owner.activity)
                .setTitle(StringResourceIds.informaion)
                .setMessage(message)
                .setPositiveButton(17039370, new JsAlertClickListener(this, result))
                .setCancelable(false)
                .create()
                .show();

        // Returning true tells the WebView the dialog is handled here, so a listener must confirm
        // or cancel the JsResult.
        return true;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        builder.setTitle(StringResourceIds.informaion)
                .setMessage(message)
                .setPositiveButton(StringResourceIds.ok, new JsConfirmClickListener(this, result))
                .setNeutralButton(StringResourceIds.cancel, new JsConfirmCancelListener(this, result));

        // Covers a dismissal with no button, so the pending JsResult is still resolved.
        builder.setOnCancelListener(new JsConfirmDismissListener(this, result));
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (progress < 0) {
            progress = 0;
        }

        // At 100 the bar is hidden, and checkLoaded compares the page's URL with the last
        // requested one to decide whether to clear the back history.
        if (progress >= 100) {
            this.owner.setProgress(progress, true);
            String url = view.getUrl();
            this.owner.checkLoaded(url);
        } else {
            this.owner.setProgress(progress, false);
        }
    }
}
