/*
 * Handles timer messages for LivelistBottomBarAction. On message 10 it updates and refreshes the
 * bar when its state is 1, and otherwise reports a long timeout. Message 11 and all other codes
 * are ignored.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;

class TimerMessageHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10) {
			if (action.barState ==1) {
				action.updateState(true);
				action.refresh();
			} else {
				action.onLongTimeout();

			}
		} else if (msg.what == 11) {

		} else {

		}
	}

	LivelistBottomBarAction action;

	TimerMessageHandler(LivelistBottomBarAction m) {
		action=m;
	}
}
