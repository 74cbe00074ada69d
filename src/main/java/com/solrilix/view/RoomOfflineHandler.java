/*
 * Handler for RoomOfflineView that logs every message. Message 1 advances to the next picture, and
 * any other code is only logged.
 */
package com.solrilix.view;

import android.os.Handler;
import android.os.Message;

import com.solrilix.base.log.AppLog;

class RoomOfflineHandler extends Handler {

	final RoomOfflineView owner;

	RoomOfflineHandler(RoomOfflineView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		AppLog.debug(RoomOfflineView.TAG, "handleMessage,msg.what:" + msg.what);
		switch (msg.what) {
		case 1:
			owner.switchPic(true);
			break;
		}
	}
}
