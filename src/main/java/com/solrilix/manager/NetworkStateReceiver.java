/*
 * Maps network status to room video volume: status 1 sets 2, and every other status sets 1.
 * Nothing happens without a roomClient, and lost connections are ignored.
 */
package com.solrilix.manager;

import com.solrilix.receiver.ConnectionListener;

class NetworkStateReceiver implements ConnectionListener {

	final RoomManager manager;
	
	NetworkStateReceiver(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onConnectionLost() {

	}

	@Override
	public void onConnectionChanged(int status) {
		if (manager.roomClient != null) {
			if (status == 1) {
				manager.roomClient.setVideoVolume(2);
			} else {
				manager.roomClient.setVideoVolume(1);
			}
		}
	}

}
