package com.solrilix.struct.room.media;

import java.util.ArrayList;
import java.util.Map;

/**
 * Command 8192: one raw media packet (byte 0 type, bytes 2-5 timestamp, payload from 6).
 */
public class MediaDataResponse extends MediaMessage {

    public MediaDataResponse(Map<Integer, ArrayList<byte[]>> values) {
        super(values);
    }

    public byte[] getData() {
        return getBytes(0);
    }
}
