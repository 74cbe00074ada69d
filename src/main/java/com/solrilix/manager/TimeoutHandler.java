/*
 * Handler that reopens the room on message 1, which TimeoutRunnable sends, unless
 * RoomManager.timerActive is set at that moment.
 */
package com.solrilix.manager;

import android.os.Handler;
import android.os.Message;

class TimeoutHandler extends Handler {
	
	final RoomManager manager;
	
	TimeoutHandler(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && !RoomManager.timerActive) {
			manager.reopenRoom();
		}
	}

}
