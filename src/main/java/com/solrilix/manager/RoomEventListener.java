/*
 * On FINISH, the login result feeds roomClient's server list and the VIP flag for the current
 * room; then the room server is looked up and media is started unless mediaMode is 1. Other
 * statuses close the room and broadcast -6 with the result as text. After either outcome,
 * manager.roomListener is removed from UserSession.
 */
package com.solrilix.manager;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.login.LoginResponse2;

class RoomEventListener implements DataCallback {

	final RoomManager manager;

	RoomEventListener(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onData(Object result, AsyncDataObserver.STATUS status) {
		if (status == AsyncDataObserver.STATUS.FINISH) {
			LoginResponse2 data = (LoginResponse2) result;
			manager.roomClient.setServerList(data.getLoginResult());
			manager.updateVipFlag(manager.roomClient.getServerEntry(manager.currentRoom.roomId));
			manager.findRoomServer(manager.currentRoom.enterInfo);
			if (manager.currentRoom.mediaMode != 1) {
				manager.startMedia();
			}
		} else {
			manager.closeRoom();
			manager.broadcastError(-6, (String) result);
		}
		UserSession.getInstance().removeObserver(manager.roomListener);
	}

}
