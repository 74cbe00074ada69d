package com.solrilix.struct.room.media;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * A packet from the media server, kept as its TLV map (tag to values; raw commands under tag 0).
 */
public class MediaMessage {
    protected final Map<Integer, ArrayList<byte[]>> values;

    public MediaMessage(Map<Integer, ArrayList<byte[]>> values) {
        this.values = values;
    }

    /** The first value under tag, or null. */
    protected byte[] getBytes(int tag) {
        ArrayList<byte[]> list = values.get(tag);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    protected int getInt(int tag) {
        byte[] item = getBytes(tag);
        return item == null ? 0 : ByteUtils.bytesToInt(item);
    }

    protected String getString(int tag) {
        byte[] item = getBytes(tag);
        return item == null ? null : ByteUtils.readCString(item);
    }
}
