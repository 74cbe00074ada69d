package com.solrilix.struct.room.media;

import android.content.Context;

import com.solrilix.socket.PacketBuilder;

/** Command 4097: tag 1 room id (the user id), 2 the app's package name. */
public class LoginRequest extends MediaRequest {
    private final int roomId;
    private final String packageName;

    public LoginRequest(Context context, int roomId) {
        super(4097);
        this.roomId = roomId;
        this.packageName = context.getPackageName();
    }

    @Override
    protected void build(PacketBuilder builder) {
        builder.addInt(1, roomId);
        builder.addString(2, packageName);
    }
}
