package com.solrilix.player;

import com.solrilix.utils.ByteUtils;

public class Packet {
    private final byte[] data;

    public Packet(byte[] buffer) {
        this.data = buffer;
    }

    /** Return the length of packet header. */
    public int getHeaderLength() {
        // The header is always 6 bytes, and the timestamp occupies bytes 2 to 5.
        return 6;
    }

    /** Return stream packet data. */
    public byte[] getData() {
        return data;
    }

    /** Return the length of payload. */
    public int getPayloadLength() {
        // A buffer shorter than the 6-byte header gives a negative payload length.
        return data.length - getHeaderLength();
    }

    /**
     * Return type of packet: 0 = video, 1 = audio.
     *
     * @return type of packet.
     */
    public int getType() {
        // The type is a bit field of byte 0. Pipeline only routes values 0 and 1 and drops the
        // rest.
        return ByteUtils.extractBits((byte) ByteUtils.getUnsignedByte(data, 0), 2,
                6);
    }

    /**
     * Return timestamp offset in milliseconds. The offset specifies how much this packet should be
     * delayed before being flushed to output.
     *
     * @return timestamp offset
     */
    public int getTimestamp() {
        return ByteUtils.getInt32(data, 2);
    }
}
