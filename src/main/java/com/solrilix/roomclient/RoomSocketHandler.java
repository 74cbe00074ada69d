/*
 * Delivers posted room messages on the handler's thread. Login, join, logout, kick, song-list,
 * order-song and keep-alive codes go to PcRoomSocket's callbacks. Any message not consumed is
 * passed to the message listener when isForwardedCommand allows it in the current state.
 */
package com.solrilix.roomclient;

import android.os.Handler;
import android.os.Message;

class RoomSocketHandler extends Handler {
	final PcRoomSocket socket;

	RoomSocketHandler(PcRoomSocket socket) {
		this.socket = socket;
	}

	@Override
	public void handleMessage(Message message) {
		boolean needForward = true;
		// Checked before the switch; 8192 has no case, so in state 2 it still reaches forwarding.
		if (this.socket.isHeartbeatCommand(message.what))
		{
			this.socket.onHeartbeatResponse(0, message.arg2, null);
		}
		switch (message.what) {
		  case 8449:
				this.socket.onLoginResponse(message.arg1, message.arg2, message.obj);
				needForward = false;
				break;
		 case 8450:
				 this.socket.onJoinResponse(message.arg1, message.arg2, message.obj);
				 needForward = false;
				 break;
		case 12551:
				this.socket.onSongListResponse(message.arg1, message.arg2, message.obj);
				break;
		case 12548:
				this.socket.onKickedOff(message.arg1, message.arg2, message.obj);
				break;
		case 8457:
				this.socket.onLogoutResponse(message.arg1, message.arg2, message.obj);
				needForward = false;
				break;
		 case 8474:
				 this.socket.onOrderSongResponse(message.arg1, message.arg2, message.obj);
				 needForward = false;
				 break;
		case 8453:
				this.socket.onRoomLoginResponse(message.arg1, message.arg2, message.obj);
				needForward = false;
				break;
		case 131072:
				this.socket.onKeepAliveTimer();
			break;
		default:
			break;
		}
		// Callbacks run first, so the state test sees any change they made; a 12548 kick is no
		// longer forwarded because the state is then 0.
		if ((needForward && this.socket.messageListener != null) && this.socket.isForwardedCommand(message.what)) {
			this.socket.messageListener.onMessage(message.what,
					message.arg1, 
					message.arg2, 
					message.obj);
		}
		
			
	}
}
