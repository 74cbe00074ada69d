package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

/**
 * The script bridge an H5 page sees as "androidApi": the calls every page has (go back, clear
 * the history); the page helpers add their own. Calls arrive on the WebView's script thread and
 * are moved to the UI thread.
 */
public class H5JsBridge {
    final WebPageHelper helper;

    public H5JsBridge(WebPageHelper helper) {
        this.helper = helper;
    }

    @JavascriptInterface
    public void goBack() {
        post(new Runnable() {
            @Override
            public void run() {
                helper.goBack();
            }
        });
    }

    @JavascriptInterface
    public void clearHistory() {
        post(new Runnable() {
            @Override
            public void run() {
                helper.clearHistory();
            }
        });
    }

    private void post(Runnable action) {
        if (helper.webView != null) {
            helper.webView.post(action);
        }
    }
}
