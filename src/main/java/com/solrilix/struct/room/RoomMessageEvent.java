package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * 12559: room counters, the online count above all (see RoomItemUpdate). An empty push has no item.
 */
public class RoomMessageEvent {
    private final RoomItemUpdate item;

    public RoomMessageEvent(Map<Integer, ArrayList<byte[]>> packet) {
        this.item = packet.isEmpty() ? null : new RoomItemUpdate(packet);
    }

    public RoomItemUpdate getItem() {
        return item;
    }
}
