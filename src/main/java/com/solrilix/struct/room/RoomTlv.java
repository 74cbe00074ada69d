package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Reads fields of a TLV map as the room replies carry them: ints of 1 to 4 bytes, strings up to
 * their NUL, nested records as TLV bodies of their own.
 */
final class RoomTlv {
    private RoomTlv() {
    }

    static int getInt(Map<Integer, ArrayList<byte[]>> map, int tag, int def) {
        ArrayList<byte[]> values = map.get(tag);
        return values == null || values.isEmpty() ? def : ByteUtils.bytesToInt(values.get(0));
    }

    static String getString(Map<Integer, ArrayList<byte[]>> map, int tag) {
        ArrayList<byte[]> values = map.get(tag);
        return values == null || values.isEmpty() ? null : ByteUtils.readCString(values.get(0));
    }

    static boolean has(Map<Integer, ArrayList<byte[]>> map, int tag) {
        return map.get(tag) != null && !map.get(tag).isEmpty();
    }

    /** Every value under the tag, each parsed as a TLV body. */
    static ArrayList<Map<Integer, ArrayList<byte[]>>> getRecords(Map<Integer, ArrayList<byte[]>> map, int tag) {
        ArrayList<Map<Integer, ArrayList<byte[]>>> records = new ArrayList<Map<Integer, ArrayList<byte[]>>>();
        ArrayList<byte[]> values = map.get(tag);
        if (values != null) {
            for (byte[] value : values) {
                records.add(new PacketBody(value).getValues());
            }
        }
        return records;
    }
}
