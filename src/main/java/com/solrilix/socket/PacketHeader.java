/*
 * Reads and writes the fixed 12-byte header. Byte 0 is the type, which must be 3, and byte 1 holds
 * a more-segments bit plus check bits. Bytes 2-3 hold the total length including the header, bytes
 * 4-7 the sequence, bytes 8-9 the command id and bytes 10-11 a checksum field. Every setter
 * refreshes the check bits, so fields can be set in any order.
 */
package com.solrilix.socket;

import com.solrilix.utils.ByteUtils;
import com.solrilix.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

public class PacketHeader implements PacketConstants {
    private final byte[] raw;
    
    public PacketHeader() {
        this.raw = new byte[12];
        ByteUtils.setUnsignedByte(this.raw, 0, 3);
        ByteUtils.setUnsignedShort(this.raw, 2, 12);
    }
    
    public PacketHeader(final InputStream stream) throws IOException {
        this.raw = new byte[12];
        StreamUtils.readFully(stream, this.raw);
    }
    
    private void updateChecksum() {
        // Keeps the more bit and stores the XOR of bytes 0, 2, 4, 8 and 10 in the upper seven
        // bits; only the first byte of each multi-byte field takes part.
        this.setFlag((this.getFlag() & 0x1) + (0xFE & (this.raw[0] ^ this.raw[2] ^ this.raw[4] ^ this.raw[8] ^ this.raw[10])));
    }
    
    public void setFlag(final int flag) {
        ByteUtils.setUnsignedByte(this.raw, 1, flag);
    }
    
    public boolean isValid() {
        if (this.getType() != 3) {
            return false;
        }
        final int commandId = this.getCommandId();
        for (final int command : PacketConstants.emptyCommands) {
            if (commandId == command) {
                return true;
            }
        }
        return true;
    }
    
    /**
     * The stored length adds the 12 header bytes, so a 100-byte body is written as 112 and
     * getLength reads it back as 100.
     */
    public void setLength(final int value) {
        ByteUtils.setUnsignedShort(this.raw, 2, value + 12);
        this.updateChecksum();
    }
    
    /**
     * True for ids in pushCommands, whose bodies PacketBody keeps whole.
     */
    public boolean isKnownCommand() {
        final int commandId = this.getCommandId();
        for (final int knownCommand : PacketConstants.pushCommands) {
            if (commandId == knownCommand) {
                return true;
            }
        }
        return false;
    }
    
    public int getType() {
        return ByteUtils.getUnsignedByte(this.raw, 0);
    }
    
    public void setSequence(final int value) {
        ByteUtils.setInt32(this.raw, 4, value);
        this.updateChecksum();
    }
    
    public int getFlag() {
        return ByteUtils.getUnsignedByte(this.raw, 1) & 0x1;
    }
    
    public void setCommandId(final int value) {
        ByteUtils.setUnsignedShort(this.raw, 8, value);
        this.updateChecksum();
    }
    
    public int getLength() {
        return ByteUtils.getUnsignedShort(this.raw, 2) - 12;
    }
    
    public int getSequence() {
        return ByteUtils.getInt32(this.raw, 4);
    }
    
    public int getCommandId() {
        return ByteUtils.getUnsignedShort(this.raw, 8);
    }
    
    public int getChecksum() {
        return (short)ByteUtils.getUnsignedShort(this.raw, 10);
    }
    
    public byte[] getRaw() {
        return this.raw;
    }
    
    public boolean hasMore() {
        return (this.getFlag() & 0x1) != 0x0;
    }
}
