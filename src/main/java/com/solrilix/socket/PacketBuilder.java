/*
 * Accumulates tagged fields, each a 1-byte tag, a 2-byte length and the value, then joins them in
 * insertion order with toBytes. ClientInfo and DeviceInfo use it to build their info blocks in the
 * same layout that PacketBody.parse reads.
 */
package com.solrilix.socket;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class PacketBuilder
{
    private final List<byte[]> parts;
    
    public PacketBuilder() {
        this.parts = new ArrayList<byte[]>();
    }
    
    /**
     * Fills the 3-byte prefix every field starts with; the length is the size of the value alone,
     * not counting the prefix.
     */
    private void writeTag(final byte[] buffer, final int tag, final int length) {
        ByteUtils.setUnsignedByte(buffer, 0, tag);
        ByteUtils.setUnsignedShort(buffer, 1, length);
    }
    
    public int totalLength() {
        int n = 0;
        for (final byte[] p : this.parts) {
            n += p.length;
        }
        return n;
    }
    
    public void addInt(final int tag, final int value) {
        final byte[] buffer = new byte[7];
        this.writeTag(buffer, tag, 4);
        ByteUtils.setInt32(buffer, 3, value);
        this.parts.add(buffer);
    }
    
    /**
     * A null string adds nothing; any other string is encoded with the platform default charset.
     */
    public void addString(final int tag, final String string) {
        if (string != null) {
            this.addBytes(tag, string.getBytes());
        }
    }
    
    public void addBytes(final int tag, final byte[] bytes) {
        final byte[] buffer = new byte[bytes.length + 3];
        this.writeTag(buffer, tag, bytes.length);
        ByteUtils.copyBytesInto(buffer, bytes, 3);
        this.parts.add(buffer);
    }
    
    public void addShort(final int tag, final int value) {
        final byte[] buffer = new byte[5];
        this.writeTag(buffer, tag, 2);
        ByteUtils.setUnsignedShort(buffer, 3, value);
        this.parts.add(buffer);
    }
    
    /**
     * Sizes the output from totalLength first; for example, one addInt (7 bytes) and one addShort
     * (5 bytes) give 12 bytes.
     */
    public byte[] toBytes() {
        int offset = 0;
        final byte[] buffer = new byte[this.totalLength()];
        for (final byte[] p : this.parts) {
            ByteUtils.copyBytesInto(buffer, p, offset);
            offset += p.length;
        }
        return buffer;
    }
    
    public void addByte(final int tag, final int value) {
        final byte[] buffer = new byte[4];
        this.writeTag(buffer, tag, 1);
        ByteUtils.setUnsignedByte(buffer, 3, value);
        this.parts.add(buffer);
    }
}
