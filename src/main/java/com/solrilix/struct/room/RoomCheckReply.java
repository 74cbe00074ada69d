package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 4369: the audience list, field 1 repeated, each a user record (see PCRoomUserInfo).
 */
public class RoomCheckReply {
    private final List<PCRoomUserInfo> users = new ArrayList<PCRoomUserInfo>();

    public RoomCheckReply(Map<Integer, ArrayList<byte[]>> packet) {
        for (Map<Integer, ArrayList<byte[]>> record : RoomTlv.getRecords(packet, 1)) {
            users.add(new PCRoomUserInfo(record));
        }
    }

    public List<PCRoomUserInfo> getUsers() {
        return users;
    }
}
