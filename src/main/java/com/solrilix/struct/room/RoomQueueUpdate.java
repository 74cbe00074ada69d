package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 12553: the mic list of the room, room type in field 1 and the users in field 2 (repeated, see
 * MicUser). The last list received is kept for the ranking views, which read it statically.
 */
public class RoomQueueUpdate {
    private static int roomType = -1;
    private static final List<MicUser> micUsers = new ArrayList<MicUser>();

    public RoomQueueUpdate(Map<Integer, ArrayList<byte[]>> packet) {
        List<MicUser> users = new ArrayList<MicUser>();
        for (Map<Integer, ArrayList<byte[]>> record : RoomTlv.getRecords(packet, 2)) {
            users.add(new MicUser(record));
        }
        synchronized (micUsers) {
            roomType = RoomTlv.getInt(packet, 1, -1);
            micUsers.clear();
            micUsers.addAll(users);
        }
    }

    public static int getRoomType() {
        return roomType;
    }

    public static List<MicUser> getMicUsers() {
        synchronized (micUsers) {
            return new ArrayList<MicUser>(micUsers);
        }
    }
}
