/*
 * Handles room info replies: only message 61 is handled. An arg1 of 0 reopens the room, and any
 * other value closes it and broadcasts -3 with the reply's status message.
 */
package com.solrilix.manager;

import android.os.Message;

import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageListener;

class RoomInfoCallback implements MessageListener {
	
	final RoomManager manager;
	
	RoomInfoCallback(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onMessage(Message msg) {
		if (msg.what == 61) {
			CommandMessage cMessage = (CommandMessage) msg.obj;
			if (msg.arg1 == 0) {
				manager.reopenRoom();
			} else {
				manager.closeRoom();
				manager.broadcastError(-3, cMessage.statusMessage);
			}
		}
	}

}
