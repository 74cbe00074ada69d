/*
 * Hides the BookWebView's notice view on click; only mode 1 also sends message 269 to its handler,
 * and only when a handler is set.
 */
package com.solratra.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final BookWebView webView;
    private final int mode;

    DismissClickListener(BookWebView webView, int mode) {
		this.webView = webView;
		this.mode = mode;
	}

	@Override
	public void onClick(View v) {
		webView.noticeView.setVisibility(View.GONE);

		if (mode == 1 && webView.handler != null) {
			// mode为1时通知handler
			webView.handler.sendEmptyMessage(269);
		}

	}
}
