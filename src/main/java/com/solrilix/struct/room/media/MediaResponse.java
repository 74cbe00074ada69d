package com.solrilix.struct.room.media;

import java.util.ArrayList;
import java.util.Map;

/**
 * Reply command 4096: tag 1 names the request it answers (4097 login, 4098 watch-live, 4099 video
 * sense, 4100 close, 4101 stream switch, 4096 heartbeat); the status is in the packet header.
 */
public class MediaResponse extends MediaMessage {

    public MediaResponse(Map<Integer, ArrayList<byte[]>> values) {
        super(values);
    }

    public int getCommandId() {
        return getInt(1);
    }
}
