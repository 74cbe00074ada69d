/*
 * Pairs a room id with a room type, the type being used for credential matching.
 */
package com.solrilix.data;

public class RoomKey {
    public int roomId = -1;
    public int type = -1;
    public RoomKey(int roomId, int type) {
        this.roomId = roomId;
        this.type = type;
    }
}
