package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * Counters pushed with 12559: online count (field 1), income (2), silver (3), score (4). Each
 * has* method tells whether the push carried that field.
 */
public class RoomItemUpdate {
    public int onlineCount;
    public int income;
    public int silver;
    public int score;
    private final Map<Integer, ArrayList<byte[]>> packet;

    public RoomItemUpdate(Map<Integer, ArrayList<byte[]>> packet) {
        this.packet = packet;
        this.onlineCount = RoomTlv.getInt(packet, 1, 0);
        this.income = RoomTlv.getInt(packet, 2, 0);
        this.silver = RoomTlv.getInt(packet, 3, 0);
        this.score = RoomTlv.getInt(packet, 4, 0);
    }

    public boolean hasOnlineCount() {
        return RoomTlv.has(packet, 1);
    }

    public boolean hasIncomeUpdate() {
        return RoomTlv.has(packet, 2);
    }

    public boolean hasSilverUpdate() {
        return RoomTlv.has(packet, 3);
    }

    public boolean hasScoreUpdate() {
        return RoomTlv.has(packet, 4);
    }
}
