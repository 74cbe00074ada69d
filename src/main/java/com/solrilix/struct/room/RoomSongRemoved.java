package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * 12550: one user coming in (field 1 = 1) or going out (field 1 = 0); field 2 the user record.
 */
public class RoomSongRemoved {
    private final boolean enter;
    private final PCRoomUserInfo user;

    public RoomSongRemoved(Map<Integer, ArrayList<byte[]>> packet) {
        this.enter = RoomTlv.getInt(packet, 1, 0) == 1;
        ArrayList<Map<Integer, ArrayList<byte[]>>> records = RoomTlv.getRecords(packet, 2);
        this.user = records.isEmpty() ? null : new PCRoomUserInfo(records.get(0));
    }

    public boolean isEnter() {
        return enter;
    }

    public PCRoomUserInfo getUser() {
        return user;
    }
}
