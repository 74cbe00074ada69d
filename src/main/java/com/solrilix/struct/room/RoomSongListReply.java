package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 12551: the command table, field 1 repeated, each a record of key (1) and code (2).
 */
public class RoomSongListReply {
    private final List<RoomQueueEntry> entries = new ArrayList<RoomQueueEntry>();

    public RoomSongListReply(Map<Integer, ArrayList<byte[]>> packet) {
        for (Map<Integer, ArrayList<byte[]>> record : RoomTlv.getRecords(packet, 1)) {
            entries.add(new RoomQueueEntry(RoomTlv.getInt(record, 1, 0), RoomTlv.getInt(record, 2, 0)));
        }
    }

    public List<RoomQueueEntry> getEntries() {
        return entries;
    }
}
