/*
 * Frames messages as a 12-byte PacketHeader followed by a body. read pulls one logical packet from
 * a stream, following continuation headers while the more flag is set. encode joins a header and
 * byte parts into one buffer ready for WriteThread. Per-packet logging stays off because
 * logEnabled starts false.
 */
package com.solrilix.socket;

import com.solrilix.log.Logger;
import com.solrilix.utils.ByteUtils;
import com.solrilix.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

public class Packet {
    private static boolean logEnabled = false;
    private final PacketHeader header;
    private final PacketBody body;
    
    private Packet(final PacketHeader header, final PacketBody body) {
        this.header = header;
        this.body = body;
    }
    
    public static Packet read(final InputStream stream) throws IOException {
        PacketHeader header = new PacketHeader(stream);
        if (Packet.logEnabled) {
            Logger.debug("Packet", String.format("Read:id: 0x%x len:%d", header.getCommandId(), header.getLength()));
        }
        // A header that fails isValid has its body skipped, so the stream stays aligned on the
        // next header, and the caller gets null.
        if (!header.isValid()) {
            StreamUtils.skipFully(stream, header.getLength());
            return null;
        }
        // A zero-length body gets an empty PacketBody whose data stays null.
        if (header.getLength() == 0) {
            return new Packet(header, new PacketBody());
        }
        final PacketBody body = new PacketBody(stream, header.getLength(), header.isKnownCommand());
        // Each continuation segment is added to the same body; the returned Packet carries the
        // last header read, not the first.
        while (header.hasMore()) {
            header = new PacketHeader(stream);
            body.read(stream, header.getLength(), header.isKnownCommand());
        }
        return new Packet(header, body);
    }
    
    /**
     * Null parts are skipped. For example, parts of 5 and 7 bytes plus a null give a length field
     * of 12 and a 24-byte result, with the header first and the parts in the given order.
     */
    public static byte[] encode(final int commandId, final int seq, final byte[]... parts) {
        final PacketHeader header = new PacketHeader();
        header.setCommandId(commandId);
        header.setSequence(seq);
        int n = 0;
        byte[][] array;
        for (int count = (array = parts).length, index = 0; index < count; ++index) {
            final byte[] data = array[index];
            if (data != null) {
                n += data.length;
            }
        }
        header.setLength(n);
        final byte[] headerBuffer = header.getRaw();
        final byte[] result = new byte[n + headerBuffer.length];
        int offset = 0;
        ByteUtils.copyBytesInto(result, headerBuffer, offset);
        offset += headerBuffer.length;
        byte[][] array2;
        for (int count2 = (array2 = parts).length, index2 = 0; index2 < count2; ++index2) {
            final byte[] data2 = array2[index2];
            if (data2 != null) {
                ByteUtils.copyBytesInto(result, data2, offset);
                offset += data2.length;
            }
        }
        if (Packet.logEnabled) {
            Logger.debug("Packet", String.format("Write:cmd: 0x%x seq:%d", commandId, seq));
        }
        return result;
    }
    
    public PacketHeader getHeader() {
        return this.header;
    }
    
    public PacketBody getBody() {
        return this.body;
    }
}
