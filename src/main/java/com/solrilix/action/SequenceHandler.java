/*
 * Handler that turns the delayed message 2 scheduled by ScriptedChatSender into notifyStep(2),
 * which posts message 120 to the activity; other codes are ignored.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;

class SequenceHandler extends Handler {
	final ScriptedChatSender owner;

	SequenceHandler(ScriptedChatSender varThis) {
		owner = varThis;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			owner.notifyStep(msg.what);
			break;
		default:
			break;
		}
	}
}
