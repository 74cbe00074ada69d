/*
 * Media callback that maps player events onto RoomManager's media status: opened gives CONNECT_ING
 * with code 5, closed gives OFF_LINE with code 4, and the first stream notice gives ON_LINE with
 * code 3. Error -10006 resumes media instead of being broadcast like other errors.
 */
package com.solrilix.manager;

import com.solrilix.player.Packet;
import com.solrilix.roomclient.MediaCallback;
import com.solrilix.struct.room.media.StreamNotify;

class RoomStatusListener implements MediaCallback {
	
	final RoomManager manager;
	
	RoomStatusListener(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onLoginSuccess() {

	}

	@Override
	public void onError(int errcode, String errmsg) {
		if(errcode == -10006) {
			manager.resumeMedia();
		} else {
			manager.broadcastError(errcode, errmsg);
		}
	}

	@Override
	public void onMediaInfo(Packet info) {

	}

	@Override
	public void onStreamNotify(StreamNotify audioNotify) {
		// Checked first, so a run of stream notices sends one ON_LINE notification rather than one
		// per notice.
		if (manager.getMediaStatus() != RoomManager.ROOM_MEDIA_STATUS.ON_LINE) {
			manager.setMediaStatusAndNotify(RoomManager.ROOM_MEDIA_STATUS.ON_LINE, 3);
		}
	}

	@Override
	public void onClosed() {
		manager.setMediaStatusAndNotify(RoomManager.ROOM_MEDIA_STATUS.OFF_LINE, 4);
	}

	@Override
	public void onOpened() {
		manager.setMediaStatusAndNotify(RoomManager.ROOM_MEDIA_STATUS.CONNECT_ING, 5);
	}

}
