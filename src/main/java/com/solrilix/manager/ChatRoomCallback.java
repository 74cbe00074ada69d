/*
 * Room-client lifecycle callback that drives RoomManager's chat status and broadcasts. A -7 error
 * triggers a new room info request while retryCount is below 2, and onEnd resets retryCount, so
 * each successful login restores both retries. When retries are used up, -3 and -7 first set
 * OFF_LINE, so only other errors that arrive while still CONNECT_ING are turned into -6 and close
 * the room before onMediaError.
 */
package com.solrilix.manager;

import com.solrilix.StringResourceIds;
import com.solrilix.v.HApplication;
import com.solrilix.log.Logger;
import com.solrilix.roomclient.RoomInfoBase;
import com.solrilix.roomclient.RoomLifecycle;
import com.solrilix.utils.RoomUserViewText;

class ChatRoomCallback implements RoomLifecycle {

	final RoomManager manager;
	
	ChatRoomCallback(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onStart() {
		manager.broadcastMessage(20, 0, null);
	}

	@Override
	public void onResult(int err, RoomInfoBase codeInfo) {
		Logger.debug("RoomManager", "onRoomClientError=" + err + ",errInfo=" + codeInfo);
		// error -7 requests the room info again, at most twice
		if(err == -7 && manager.retryCount < 2) {
			manager.retryCount++;
			manager.requestRoomInfo();
		} else {
			if(-3 == err|| err == -7) {
				manager.chatStatus = RoomManager.ROOM_CHAT_STATUS.OFF_LINE;
			}
			if(manager.chatStatus == RoomManager.ROOM_CHAT_STATUS.CONNECT_ING) {
				err = -6;
				manager.closeRoom();
			}
			manager.onMediaError(err, codeInfo);
		}
	}

	@Override
	public void onStop() {
		manager.closeRoom();
		manager.broadcastMessage(21, 0, null);
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onEnd() {
		// Login succeeded: the timeout is scheduled and the status set to ON_LINE, and a private
		// chat notice is attached before code 23 is broadcast.
		manager.scheduleTimeout(true);
		manager.retryCount = 0;
		manager.chatStatus = RoomManager.ROOM_CHAT_STATUS.ON_LINE;
		RoomUserViewText notifyText = new RoomUserViewText(HApplication.getInstance(), manager.getCurrentUserInfo(), null, HApplication.getInstance().getString(StringResourceIds.private_chat_notify), true);
		manager.setViewAttached(notifyText, false);
		manager.broadcastMessage(23, 0, null);
		Logger.debug("RoomManager", "room login success");
	}

}
