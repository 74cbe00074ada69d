package com.solrilix.manager;

import com.solrilix.struct.room.PCRoomUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomUserListManager {
	private HashMap<Integer, List<PCRoomUserInfo>> userMap = new HashMap<>();

	public List<?> getUsers(int roomid) {
		List<PCRoomUserInfo> userInfos = null;
		if (userMap.containsKey(roomid)) {
			userInfos = userMap.get(roomid);
		} else {
			userInfos = new ArrayList<>();
			userMap.put(roomid, userInfos);
		}
		return userInfos;
	}

}
