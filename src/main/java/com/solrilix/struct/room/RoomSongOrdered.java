package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 12549: the room's user list, field 1 repeated, each a user record (see PCRoomUserInfo).
 */
public class RoomSongOrdered {
    private final List<PCRoomUserInfo> users = new ArrayList<PCRoomUserInfo>();

    public RoomSongOrdered(Map<Integer, ArrayList<byte[]>> packet) {
        for (Map<Integer, ArrayList<byte[]>> record : RoomTlv.getRecords(packet, 1)) {
            users.add(new PCRoomUserInfo(record));
        }
    }

    public List<PCRoomUserInfo> getUsers() {
        return users;
    }
}
