package com.solrilix.utils;

/**
 * The VIP room the server points a user to: its room id and the host's user id (skyId).
 */
public class VipEntry {
    private final int roomId;
    private final int skyId;

    public VipEntry(int roomId, int skyId) {
        this.roomId = roomId;
        this.skyId = skyId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSkyId() {
        return skyId;
    }
}
