package com.solrilix.struct.room.media;

import com.solrilix.socket.PacketBuilder;

/** Command 4100, stop watching: tag 1 room id, 2 resource id, 3 stream key. */
public class CloseRequest extends MediaRequest {
    private final int roomId;
    private final String resourceId;
    private final String key;

    public CloseRequest(int roomId, String resourceId, String key) {
        super(4100);
        this.roomId = roomId;
        this.resourceId = resourceId;
        this.key = key;
    }

    @Override
    protected void build(PacketBuilder builder) {
        builder.addInt(1, roomId);
        builder.addString(2, resourceId);
        builder.addString(3, key);
    }
}
