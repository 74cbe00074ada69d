package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * 8452: a user left the room; field 1 the user id, field 2 the room id, field 3 the text.
 */
public class RoomLeaveNotice {
    private final int userId;
    private final int roomId;
    private final String text;

    public RoomLeaveNotice(Map<Integer, ArrayList<byte[]>> packet) {
        this.userId = RoomTlv.getInt(packet, 1, 0);
        this.roomId = RoomTlv.getInt(packet, 2, 0);
        this.text = RoomTlv.getString(packet, 3);
    }
}
