/*
 * Routes load errors and link taps for a BookWebView, working on the shared browser, context and
 * internalNavigation fields. Network-class errors replace the page with a bundled 404 asset and
 * clear history. Any other error shows a toast. Every tapped URL is claimed by this client: it
 * either reloads in the browser or goes to an ACTION_VIEW intent.
 */
package com.solratra.view;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solrilix.log.Logger;

class BookWebViewClient extends WebViewClient {
	final BookWebView webView;

    BookWebViewClient(BookWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Only these three codes count as network failures that get the local fallback page.
		switch (errorCode) {
		case WebViewClient.ERROR_IO:
		case WebViewClient.ERROR_HOST_LOOKUP:
		case WebViewClient.ERROR_CONNECT:
			// 网络类错误时加载本地错误页
			webView.browser.stopLoading(); // 載入錯誤，停止載入

			// History is cleared again once the local page has finished loading so the failed
			// URL is not left in back history.
			webView.browser.loadUrl("file:///android_asset/404.html");
			webView.browser.clearHistory();
			break;
		default:
			// Code and description are joined with no separator, e.g. -1 and "net::ERR" gives
			// "error:-1net::ERR".
			Toast.makeText(webView.context, "error:"+ errorCode + description,
					Toast.LENGTH_LONG).show();

			break;
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if ("file:///android_asset/404.html".equals(url)) {
			view.clearHistory();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.log(BookWebView.TAG, "shouldOverrideUrlLoading url="
				+ url);
		
		if (webView.internalNavigation) {
			// Loads through webView.browser rather than the view argument; a URL such as
			// "mailto:a@b" does not match and goes to the intent branch.
			if (url.startsWith("http") || url.startsWith("https")) {
				// 如果是http打头的由本view加载
				webView.browser.loadUrl(url);
			} else if (webView.context != null) {
				// Failures from startActivity, such as no activity for the scheme, are caught and
				// dropped, so the tap simply does nothing.
				try {
					// 若是非http開頭，则调用系统的activity显示
					Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					webView.context.startActivity(it);
				} catch (Exception e) {
				}
			}
		} else {
			// With internal navigation off, even http links leave the app through an intent.
			if (webView.context != null) {
				// 直接拉起系统的浏览器或其他应用
				try {
					Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					webView.context.startActivity(it);
				} catch (Exception e) {
				}
			}
		}

		// 返回true，表示已自行处理该url
		return true;
	}

}
