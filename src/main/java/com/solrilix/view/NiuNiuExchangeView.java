/*
 * A web page helper for an exchange page whose script calls back through a JavaScript bridge
 * object. The bridge sends message codes to an ExchangeMessageHandler: 1 with a title, 2 with the
 * exchange rate and 3 with no payload. It posts a runnable when the page reports a failed load.
 * SHOWTYPE decides where titles go and what closing does. WITHTOP uses its own title view and
 * close button and hides the root view; COMMOM sets the activity title.
 */
package com.solrilix.view;

import android.webkit.JavascriptInterface;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.UrlUtil;
import com.solrilix.utils.UrlUtil.URLTYPE;
import com.solrilix.utils.viewhelp.WebPageHelper;
import com.protect.str.StringDecryptor;

public class NiuNiuExchangeView extends WebPageHelper implements View.OnClickListener {
	/**
	 * Cleared by initWebView; when true, isCurrentTab calls exchangeListener.onFinish after hiding
	 * the view.
	 */
	boolean pendingDismiss = false;

	private ImageButton closeButton;

	private int exchangeId = -1;

	private SHOWTYPE showType = SHOWTYPE.COMMOM;

	private TextView titleView;

	Handler handler = new ExchangeMessageHandler(this);

	private ExchangeFinishListener exchangeListener;

	public NiuNiuExchangeView(MpchatActivity context, View root, SHOWTYPE type) {
		super(root, context);
		view = root;
		// A clickable root consumes taps so they do not reach the views behind it.
		root.setClickable(true);
		view.setOnClickListener(this);
		showType = type;
		// The default page loads at construction for both show types; initWebView reloads it again
		// only for WITHTOP.
		reloadDefault();
	}

	final void setLastUrl(String title) {
		if (showType == SHOWTYPE.WITHTOP) {
			titleView.setText(title);
		} else if (showType == SHOWTYPE.COMMOM) {
			activity.setTitle(title);
		}
	}

	// 后退
	private boolean handleBack() {
		/**
		 * 如果有上级页面，重新加载默认页面，否则关闭
		 */
		if (webView.canGoBack()) {
			// With history, back reloads the default page, clears the history and reports false,
			// meaning not closed.
			reset();
			return false;
		} else {
			// Without history, the view is hidden (WITHTOP only) and true is returned.
			isCurrentTab();
			return true;
		}
	}

	final void requestExchange() {
		// Passes the current exchangeId, which is -1 until it is set.
		UserSession.getInstance().getOrCreateAccountInfo().refresh(null, exchangeId, true);
	}

	@Override
	public void onShow() {
		super.onShow();
	}

	@Override
	public void onHide() {
		super.onHide();
	}

	@Override
	protected String getDefaultUrl() {
		return UrlUtil.getUrl(URLTYPE.LOTTERYEXCHANGE);
	}

	@Override
	protected void reloadDefault() {
		try {
			super.reloadDefault();
			// The title text is produced at runtime by StringDecryptor.
			setLastUrl(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
		} catch (Throwable thrown) {
			// 原样抛出异常，不做包装
			throw sneakyThrow(thrown);
		}
	}

	@Override
	protected Object createJsInterface() {
		return new NiuNiuExchange(this);
	}

	public void initWebView() {
		view.setVisibility(View.VISIBLE);
		if (showType == SHOWTYPE.WITHTOP) {
			reloadDefault();
		}
		pendingDismiss = false;
	}

	public void isCurrentTab() {
		if (showType == SHOWTYPE.WITHTOP) {
			view.setVisibility(View.GONE);
			if (pendingDismiss) {
				if (exchangeListener != null) {
					exchangeListener.onFinish();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (showType == SHOWTYPE.WITHTOP) {
			if (closeButton.equals(v)) {
				handleBack();
			}
		}
		if (view.equals(v)) {

		}
	}

	public void reset() {
		reloadDefault();
		// The history is cleared after the reload, so back cannot return to the page shown before
		// the reset.
		webView.clearHistory();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class NiuNiuExchange {
		final NiuNiuExchangeView owner;

		public NiuNiuExchange(NiuNiuExchangeView nnExchangeView) {
			owner = nnExchangeView;
		}

		@JavascriptInterface
		public void clearHistory() {
			// Code 3 carries no payload.
			Message msg = new Message();
			msg.what = 3;
			owner.handler.sendMessage(msg);
		}

		/**
		 * 完成兑换
		 */
		@JavascriptInterface
		public void finishExchange(final int rate) {
			// The rate is boxed so it can travel in msg.obj with code 2.
			Integer params = Integer.valueOf(rate);
			Message msg = new Message();
			msg.what = 2;
			msg.obj = params;
			owner.handler.sendMessage(msg);
		}

		@JavascriptInterface
		public void get404Url() {
			if (owner.webView != null) {
				// 转义后再拼入脚本，防止链接中的引号破坏脚本
				String escapedUrl = String.valueOf(owner.url).replace("\\", "\\\\").replace("'", "\\'");
				final String newUrl = "javascript:jumpNewUrl('" + escapedUrl + "')";
				// Stops the failing load before running the script. Clearing history keeps back
				// from returning to it. The bridge runs off the UI thread, so the WebView is
				// driven from the handler.
				owner.handler.post(new Runnable() {
					@Override
					public void run() {
						owner.webView.stopLoading();
						owner.webView.loadUrl(newUrl);
						owner.webView.clearHistory();
					}
				});
			}
		}

		@JavascriptInterface
		public void setTitle(String ptitle) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = ptitle;
			// Code 1 carries the page title as its payload.
			owner.handler.sendMessage(msg);
		}
	}

	public enum SHOWTYPE {
		COMMOM, WITHTOP;
	}
}
