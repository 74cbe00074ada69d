/*
 * Forwards each change in the room's online count to RoomManager as code 123, with the count as
 * payload.
 */
package com.solrilix.manager;

class UserListCallback implements RoomUserListener {
	
	final RoomManager manager;
	
	UserListCallback(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onListChanged(int onlineCount) {
		manager.broadcastMessage(123, 0, onlineCount);
	}

}
