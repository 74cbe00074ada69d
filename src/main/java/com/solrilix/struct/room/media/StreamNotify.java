package com.solrilix.struct.room.media;

import java.util.ArrayList;
import java.util.Map;

/**
 * Command 8194: a stream of the room changed (tag 1 name, 2 url, 3 state, 4 type).
 */
public class StreamNotify extends MediaMessage {

    public StreamNotify(Map<Integer, ArrayList<byte[]>> values) {
        super(values);
    }

    public String getName() {
        return getString(1);
    }

    public String getUrl() {
        return getString(2);
    }

    public int getState() {
        return getInt(3);
    }

    public int getType() {
        return getInt(4);
    }
}
