/*
 * Handles room server replies: with arg1 0, the reply's RoomServerResponse gives the host, port
 * and token for loginRoomServer; otherwise the room is closed and -6 is broadcast with the status
 * message.
 */
package com.solrilix.manager;

import android.os.Message;

import com.solrilix.network.httpclient.room.RoomServerResponse;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageListener;

class RoomServerCallback implements MessageListener {
	
	final RoomManager manager;
	
	RoomServerCallback(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onMessage(Message msg) {
		// msg.obj is cast before arg1 is checked, so every message must carry a CommandMessage.
		final CommandMessage cMessage = (CommandMessage) msg.obj;
		if (msg.arg1 == 0) {
			RoomServerResponse res = (RoomServerResponse) cMessage.result;
			manager.loginRoomServer(res.getServer().host, res.getServer().port, res.getToken());
		} else {
			// 进房间失败
			manager.closeRoom();
			manager.broadcastError(-6, cMessage.statusMessage);
		}
	}

}
