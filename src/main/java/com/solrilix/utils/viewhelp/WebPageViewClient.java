package com.solrilix.utils.viewhelp;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps an H5 page's http(s) links inside its WebView and hands other schemes (tel:, market:...)
 * to the system; a network failure shows the bundled error page.
 */
class WebPageViewClient extends WebViewClient {
    final WebPageHelper helper;

    WebPageViewClient(WebPageHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
            view.loadUrl(url);
        } else {
            try {
                helper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // No application takes this link: it is dropped.
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_IO
                || errorCode == ERROR_TIMEOUT) {
            view.stopLoading();
            view.loadUrl("file:///android_asset/404.html");
        }
    }
}
