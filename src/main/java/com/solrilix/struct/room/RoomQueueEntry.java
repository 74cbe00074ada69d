package com.solrilix.struct.room;

/**
 * One entry of the 12551 table: a command key and the code the server uses for it.
 */
public class RoomQueueEntry {
    private final int key;
    private final int code;

    public RoomQueueEntry(int key, int code) {
        this.key = key;
        this.code = code;
    }

    public int getKey() {
        return key;
    }

    public int getCode() {
        return code;
    }
}
