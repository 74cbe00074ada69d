package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * 12548: the user is put out of the room; field 1 the text shown, field 2 who did it.
 */
public class RoomKickReply {
    private final String channelInfo;
    private final int operatorId;

    public RoomKickReply(Map<Integer, ArrayList<byte[]>> packet) {
        this.channelInfo = RoomTlv.getString(packet, 1);
        this.operatorId = RoomTlv.getInt(packet, 2, 0);
    }

    public String getChannelInfo() {
        return channelInfo;
    }
}
