/*
 * Media start callback: a nonzero result resets RoomManager's media state and reports OFF_LINE
 * with code 4, while zero reapplies the current mediaType through setMediaType.
 */
package com.solrilix.manager;

import com.solrilix.log.Logger;
import com.solrilix.roomclient.ErrorListener;

class MediaStartCallback implements ErrorListener {
	
	final RoomManager manager;
	
	MediaStartCallback(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onError(int err, String errmsg) {
		if (err != 0) {
			manager.resetMediaState();
			manager.setMediaStatusAndNotify(RoomManager.ROOM_MEDIA_STATUS.OFF_LINE, 4);
		} else {
			Logger.debug("RoomManager", "openMedia=" + manager.mediaType);
			manager.setMediaType(manager.mediaType);
		}
	}

}
