package com.solrilix.utils.viewhelp;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A file link in an H5 page (an app to install) is handed to the system's browser to download.
 */
class DownloadListenerImpl implements DownloadListener {
    final WebPageHelper helper;

    DownloadListenerImpl(WebPageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        try {
            helper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // No application takes the download: nothing happens.
        }
    }
}
