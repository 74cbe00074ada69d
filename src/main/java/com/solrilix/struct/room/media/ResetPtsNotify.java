package com.solrilix.struct.room.media;

import java.util.ArrayList;
import java.util.Map;

/**
 * Command 8193: the server restarts its timestamps (tag 1 the new start, ms).
 */
public class ResetPtsNotify extends MediaMessage {

    public ResetPtsNotify(Map<Integer, ArrayList<byte[]>> values) {
        super(values);
    }

    public int getTimestamp() {
        return getInt(1);
    }
}
