/*
 * Shows the message-box page in a WebView and lets its script open a room. The constructor
 * resolves the top bar, then initWebView reloads the default page and sets the title. setTitle
 * from the page is queued as a message to messageHandler, while entryShowerRoom calls
 * UserInfoH5ViewHelp.openRoom directly on the calling thread.
 */
package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.utils.UrlUtil;

/**
 * Hosts the message-box page. Each time onHide restores the top bar, it also calls refreshPage.
 */
public class MessageH5ViewHelp extends WebPageHelper {
	TopBarActivity topBar = null;
	private Handler messageHandler = new MessageBoxHandler(this);

	public MessageH5ViewHelp(View view, Context context) {
		super(view, context);
		// topBar stays null for other hosts, and each top-bar call checks that.
		if (activity instanceof TopBarActivity) {
			topBar = (TopBarActivity) activity;
		}
		initWebView();
	}

	private void postMessage(int i, Object obj) {
		Message message = Message.obtain();
		message.what = i;
		message.obj = obj;
		messageHandler.sendMessage(message);
	}

	public class MessageInfo extends H5JsBridge {

		public MessageInfo(MessageH5ViewHelp messageh5viewhelp) {
			super(messageh5viewhelp);
		}

		@JavascriptInterface
		public void setTitle(String data) {
			postMessage(4352, data);
		}

		@JavascriptInterface
		public void entryShowerRoom(int showerId, int roomId) {
			// openRoom takes roomId before showerId, the reverse of this method's parameter order.
			UserInfoH5ViewHelp.openRoom(activity, roomId, showerId);

		}

	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
		if (topBar != null) {
			topBar.showTopButtons(true, false);
		}
		refreshPage();
	}

	@Override
	public void onDestroy() {
	}

	@Override
	protected String getDefaultUrl() {
		// Always the fixed MESSAGEBOX address, with no query built here.
		return UrlUtil.getUrl(UrlUtil.URLTYPE.MESSAGEBOX);
	}

	@Override
	protected Object createJsInterface() {
		return new MessageInfo(this);
	}

	protected void initWebView() {
		reloadDefault();
		isCurrentTab();
	}

	public void isCurrentTab() {
		if (topBar != null) {
			topBar.setTitle(topBar.getString(com.solrilix.StringResourceIds.taiku_message_list));
			topBar.showTopButtons(true, false);
		}
	}

}
