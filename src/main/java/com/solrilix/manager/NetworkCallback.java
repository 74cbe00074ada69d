/*
 * Relays room UI events to RoomManager, mostly as broadcasts with a fixed code per event carrying
 * the event's type and payload. Mode 2 or 4 starts media and any other mode resets it before the
 * mode is broadcast. Notices are ignored.
 */
package com.solrilix.manager;

import com.solratra.view.DisplayItem;
import com.solrilix.roomclient.RoomUiCallback;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomItemUpdate;
import com.solrilix.struct.room.RoomQueueUpdate;
import com.solrilix.struct.room.RoomResponse;

import java.util.Collection;

class NetworkCallback implements RoomUiCallback {
	
	final RoomManager manager;
	
	NetworkCallback(RoomManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReset() {
		manager.broadcastMessage(157, 0, null);
	}

	@Override
	public void onModeChanged(int mode) {
		if (2 == mode || 4 == mode) {
			manager.startMedia();
		} else {
			manager.resetMediaState();
		}
		manager.broadcastMessage(27, mode, null);
	}

	@Override
	public void onPanelUpdate(int type, RoomResponse response, DisplayItem item) {
		manager.broadcastMessage(28, type, item);
	}

	@Override
	public void onDataUpdate(int type, Object obj) {
		manager.broadcastMessage(26, type, obj);

	}

	@Override
	public void onNoticeReceived(RoomQueueUpdate info) {
	}

	@Override
	public void onItemUpdate(RoomItemUpdate info) {
		// Income and silver changes are passed on only while UserSession.isStateTwo holds; the
		// score is stored on pendingRoom in every case.
		if (UserSession.isStateTwo() && info.hasIncomeUpdate()) {
			manager.broadcastMessage(159, 0, info.income);
		}

		if (UserSession.isStateTwo() && info.hasSilverUpdate()) {
			// Points are set on the account before code 158 goes out, so receivers read the new
			// value.
			UserSession.getInstance().getOrCreateAccountInfo().setPoints(info.silver);
			manager.broadcastMessage(158, 0, info);
		}

		if (info.hasScoreUpdate()) {
			manager.pendingRoom.score = info.score;
		}
	}

	@Override
	public void onUserAdded(boolean success, PCRoomUserInfo user) {
		if (success) {
			manager.broadcastMessage(25, 0, user);
		}
	}

	@Override
	public void onUsersUpdated(boolean success, Collection<? extends PCRoomUserInfo> clients) {
		// Uses the same code 25 as a single add, but with no user attached; failed updates send
		// nothing.
		if (success) {
			manager.broadcastMessage(25, 0, null);
		}
	}

	@Override
	public void onUserRemoved(boolean success, PCRoomUserInfo user) {
		if (success) {
			manager.broadcastMessage(24, 0, null);
		}
	}

}
