/*
 * Handles the messages that LivePage.onMessage forwards. Code 150 calls setupAdBanner with the
 * stored context, and other codes are ignored.
 */
package com.solrilix.page;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class LiveMessageHandler extends Handler {
	final LivePage page;
	private final Context context;

	LiveMessageHandler(LivePage livepage, Context context1) {
		super();
		page = livepage;
		context = context1;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 150:
			page.setupAdBanner(context);
			break;
		}
	}
}
