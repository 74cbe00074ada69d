package com.solrilix.struct.room.media;

import com.solrilix.socket.PacketBuilder;

/** Command 4101, switch the stream: tag 1 stream type. */
public class ResetRequest extends MediaRequest {
    private final int type;

    public ResetRequest(int type) {
        super(4101);
        this.type = type;
    }

    @Override
    protected void build(PacketBuilder builder) {
        builder.addInt(1, type);
    }
}
