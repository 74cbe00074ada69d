/*
 * Shows the prop mall web page in a WebPageHelper with the my-props top bar. Its UserProps bridge
 * lets page script open the shop or set the title: shop requests post message 4353 when mode is 1
 * and start MarketActivity otherwise, and titles post 4352 with the text to a UserPropsHandler.
 */
package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.ui.MarketActivity;
import com.solrilix.utils.UrlUtil;

public class UserPropsH5Help extends WebPageHelper {

	TopBarActivity topBar = null;

	/**
	 * The default is -1, and only 1 routes entryShop to the handler instead of MarketActivity.
	 */
	private int mode = -1;
	/**
	 * Bridge calls arrive on the WebView's script thread and reach this handler as messages.
	 */
	private Handler handler = new UserPropsHandler(this);

	public UserPropsH5Help(View view, Context context) {
		super(view, context);
		if (activity instanceof TopBarActivity) {
			topBar = (TopBarActivity) activity;
		}
		// Runs after topBar is set because isCurrentTab reads it.
		initWebView();
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onHide() {
		// Unlike the other pages, this runs the base hide handling before refreshPage.
		super.onHide();
		refreshPage();
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public void onDestroy() {

	}

	public class UserProps extends H5JsBridge {

		final UserPropsH5Help owner;

		public UserProps(UserPropsH5Help owner) {
			super(owner);
			this.owner = owner;
		}

		@JavascriptInterface
		public void entryShop() {
			owner.openShop();
		}

		@JavascriptInterface
		public void setTitle(String title) {
			owner.postMessage(4352, title);
		}

	}

	@Override
	protected String getDefaultUrl() {
		return UrlUtil.getUrl(UrlUtil.URLTYPE.PROPMALL);
	}

	@Override
	protected Object createJsInterface() {
		return new UserProps(this);

	}

	protected void initWebView() {
		reloadDefault();
		isCurrentTab();
	}

	public void isCurrentTab() {
		if (topBar != null) {
			topBar.setTopBarVisibility(View.VISIBLE);
			topBar.setTitle(topBar.getString(StringResourceIds.taiku_my_props));
			topBar.setButtonsVisible(true, false);
		}
	}

	final void openShop() {
		if (mode == 1) {
			postMessage(4353, null);
		} else {
			Intent it = new Intent(activity, MarketActivity.class);
			activity.startActivity(it);
		}
	}

	/**
	 * Message.obtain reuses a pooled message, and obj carries the title or null.
	 */
	private void postMessage(int what, Object obj) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

}
