package com.solrilix.struct.room.media;

import com.solrilix.socket.PacketBuilder;

/** Command 4098: tag 1 room id, 2 resource id, 3 stream key, 4 stream type (media mode). */
public class WatchLiveRequest extends MediaRequest {
    private final int roomId;
    private final String resourceId;
    private final String key;
    private int streamType = 1;

    public WatchLiveRequest(int roomId, String resourceId, String key) {
        super(4098);
        this.roomId = roomId;
        this.resourceId = resourceId;
        this.key = key;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    @Override
    protected void build(PacketBuilder builder) {
        builder.addInt(1, roomId);
        builder.addString(2, resourceId);
        builder.addString(3, key);
        builder.addInt(4, streamType);
    }
}
