/*
 * Holds a packet body both as raw bytes and as a map from field id to every value seen for it. The
 * map is parsed from the tag, 2-byte length, value layout that PacketBuilder writes. Bodies of
 * commands in pushCommands are kept whole under id 0 instead of being parsed. Repeated reads add
 * to the same map.
 */
package com.solrilix.socket;

import com.solrilix.utils.ByteUtils;
import com.solrilix.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PacketBody
{
    private final Map<Integer, ArrayList<byte[]>> values;
    byte[] data;
    
    public PacketBody() {
        this.values = new HashMap<Integer, ArrayList<byte[]>>();
    }
    
    public PacketBody(final InputStream stream, final int length, final boolean singleValue) throws IOException {
        this.values = new HashMap<Integer, ArrayList<byte[]>>();
        this.read(stream, length, singleValue);
    }
    
    public PacketBody(final byte[] bytes) {
        this.values = new HashMap<Integer, ArrayList<byte[]>>();
        this.parse(bytes);
    }
    
    /**
     * Duplicate ids keep all their values in arrival order.
     */
    private void put(final int id, final byte[] value) {
        ArrayList<byte[]> values = this.values.get(id);
        if (values == null) {
            values = new ArrayList<byte[]>();
        }
        values.add(value);
        this.values.put(id, values);
    }
    
    public void read(final InputStream stream, final int length, final boolean singleValue) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid packet length: " + length);
        }
        // data holds only the latest segment read, while values accumulate across segments.
        this.data = new byte[length];
        StreamUtils.readFully(stream, this.data);
        if (singleValue) {
            this.put(0, this.data);
        }
        else {
            this.parse(this.data);
        }
    }
    
    /**
     * Parsing stops without error when fewer than 3 bytes remain or a declared length runs past
     * the end. Zero-length fields are stepped over but not stored. For example, a 7-byte input
     * whose length field says 4 stores its 4 value bytes under its tag and ends at offset 7.
     */
    public void parse(final byte[] bytes) {
        int offset = 0;
        while (offset < bytes.length) {
            if (bytes.length - offset < 3) {
                break;
            }
            final int fieldId = ByteUtils.getUnsignedByte(bytes, offset);
            ++offset;
            final int length = ByteUtils.getUnsignedShort(bytes, offset);
            offset += 2;
            if (length > bytes.length - offset) {
                break;
            }
            if (length > 0) {
                final byte[] bs = ByteUtils.copyOfRange(bytes, offset, length);
                offset += length;
                this.put(fieldId, bs);
            }
        }
    }
    
    public byte[] getData() {
        return this.data;
    }
    
    public Map<Integer, ArrayList<byte[]>> getValues() {
        return this.values;
    }
}
