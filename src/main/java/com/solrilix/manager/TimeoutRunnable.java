/*
 * Runnable that sends message 1 to RoomManager.timerHandler, so the timeout work runs on that
 * handler's thread rather than the caller's.
 */
package com.solrilix.manager;

import android.os.Message;

class TimeoutRunnable implements Runnable {
	
	final RoomManager manager;
	
	TimeoutRunnable(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		RoomManager.timerHandler.sendMessage(msg);
	}

}
