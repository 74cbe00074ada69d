package com.solrilix.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solrilix.utils.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class PacketTest {

    @Test
    public void writtenRoomPacketIsReadBackWithCommandAndFields() throws IOException {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, 123456);
        builder.addString(3, "nick");
        builder.addShort(5, 4);
        byte[] wire = Packet.encode(4368, 7, builder.toBytes());

        Packet packet = Packet.read(new ByteArrayInputStream(wire));

        assertEquals(4368, packet.getHeader().getCommandId());
        assertEquals(7, packet.getHeader().getSequence());
        assertEquals(0, packet.getHeader().getChecksum());
        assertEquals(123456, ByteUtils.getInt32(packet.getBody().getValues().get(1).get(0), 0));
        assertEquals("nick", new String(packet.getBody().getValues().get(3).get(0)));
        assertEquals(4, ByteUtils.getUnsignedShort(packet.getBody().getValues().get(5).get(0), 0));
    }

    @Test
    public void packetOfAnotherTypeIsSkippedAndTheNextOneRead() throws IOException {
        byte[] foreign = Packet.encode(4096, 1, new byte[] {1, 2, 3});
        foreign[0] = 5;
        byte[] keepAlive = Packet.encode(4096, 2);
        byte[] wire = new byte[foreign.length + keepAlive.length];
        System.arraycopy(foreign, 0, wire, 0, foreign.length);
        System.arraycopy(keepAlive, 0, wire, foreign.length, keepAlive.length);
        ByteArrayInputStream in = new ByteArrayInputStream(wire);

        assertNull(Packet.read(in));
        Packet next = Packet.read(in);
        assertEquals(2, next.getHeader().getSequence());
        assertEquals(0, next.getHeader().getLength());
    }

    @Test
    public void chunkedBodyMergesIntoOneMap() throws IOException {
        PacketBuilder first = new PacketBuilder();
        first.addInt(1, 9);
        PacketBuilder second = new PacketBuilder();
        second.addInt(2, 10);
        byte[] a = Packet.encode(12560, 3, first.toBytes());
        a[1] |= 1;
        byte[] b = Packet.encode(12560, 3, second.toBytes());
        byte[] wire = new byte[a.length + b.length];
        System.arraycopy(a, 0, wire, 0, a.length);
        System.arraycopy(b, 0, wire, a.length, b.length);

        Packet packet = Packet.read(new ByteArrayInputStream(wire));

        assertEquals(9, ByteUtils.getInt32(packet.getBody().getValues().get(1).get(0), 0));
        assertEquals(10, ByteUtils.getInt32(packet.getBody().getValues().get(2).get(0), 0));
    }
}
