package com.solrilix.struct.room.media;

import com.solrilix.socket.PacketBuilder;

/** Command 4096, sent every 20 s once logged in: tag 1 room id. */
public class HeartbeatRequest extends MediaRequest {
    private final int roomId;

    public HeartbeatRequest(int roomId) {
        super(4096);
        this.roomId = roomId;
    }

    @Override
    protected void build(PacketBuilder builder) {
        builder.addInt(1, roomId);
    }
}
