package com.solrilix.utils.viewhelp;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solrilix.StringResourceIds;

/**
 * Shows page alerts and confirms as native dialogs and passes load progress to the helper.
 */
class WebChromeHandler extends WebChromeClient {
    final WebPageHelper owner;

    WebChromeHandler(WebPageHelper param) {
        this.owner = param;
    }

    public boolean onJsAlert(WebView paramWebView, String paramString1, String paramString2, JsResult paramJsResult) {
        // Not cancelable, so the alert is settled only through its positive button.
        new AlertDialog.Builder(owner.activity)
                .setTitle(StringResourceIds.informaion)
                .setMessage(paramString2)
                .setPositiveButton(17039370, new JsAlertClickListener(this, paramJsResult))
                .setCancelable(false)
                .create()
                .show();

        // Returning true tells WebView the dialog is handled here; the page waits until the
        // JsResult is settled.
        return true;
    }

    public boolean onJsConfirm(WebView paramWebView, String paramString1, String paramString2, JsResult paramJsResult) {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(owner.activity);
        localBuilder.setTitle(StringResourceIds.informaion)
                .setMessage(paramString2)
                .setPositiveButton(StringResourceIds.ok, new JsConfirmClickListener(this, paramJsResult))
                .setNeutralButton(StringResourceIds.cancel, new JsConfirmCancelListener(this, paramJsResult));

        // Cancelling the dialog without a button also settles the result, so the script's wait
        // ends.
        localBuilder.setOnCancelListener(new JsConfirmDismissListener(this, paramJsResult));
        AlertDialog localAlertDialog = localBuilder.create();
        localAlertDialog.show();
        return true;
    }

    /**
     * Negative progress is clamped to 0; at 100 or more the bar hides and checkLoaded runs on the
     * url now shown.
     */
    public void onProgressChanged(WebView paramWebView, int paramInt) {
        super.onProgressChanged(paramWebView, paramInt);
        if (paramInt < 0) {
            paramInt = 0;
        }

        if (paramInt >= 100) {
            this.owner.setProgress(paramInt, true);
            String paramString = paramWebView.getUrl();
            this.owner.checkLoaded(paramString);
        } else {
            this.owner.setProgress(paramInt, false);
        }
    }
}
