/*
 * On a FINISH status it ignores the data argument, takes the static ResSetResp.roomList and posts
 * a StatusCheckTask holding it to the main fragment's uiHandler; other statuses, a null handler or
 * a null list do nothing.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.room.ResSetResp;
import com.solrilix.network.httpclient.room.RoomInfo;

import java.util.ArrayList;

class ResultListObserver implements DataCallback {
	final MainFragment mainFragment;

	ResultListObserver(MainFragment fragment) {
		this.mainFragment = fragment;
	}

	@Override
	public void onData(Object data, AsyncDataObserver.STATUS status) {
		if (status == AsyncDataObserver.STATUS.FINISH) {
			if (mainFragment.uiHandler != null) {
				if (ResSetResp.roomList != null) {
					ArrayList<RoomInfo> value = ResSetResp.roomList;
					mainFragment.uiHandler.post(new StatusCheckTask(this, value));
				}
			}
		}
	}
}
