package com.solrilix.struct.room.media;

import com.solrilix.socket.PacketBuilder;

/**
 * A request to the media server: its command id and its TLV body.
 */
public abstract class MediaRequest {
    private final int commandId;

    protected MediaRequest(int commandId) {
        this.commandId = commandId;
    }

    public int getCommandId() {
        return commandId;
    }

    public byte[] getBody() {
        PacketBuilder builder = new PacketBuilder();
        build(builder);
        return builder.toBytes();
    }

    protected abstract void build(PacketBuilder builder);
}
