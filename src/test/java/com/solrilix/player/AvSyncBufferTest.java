package com.solrilix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AvSyncBufferTest {

    private static Packet packet(int type, int timestamp) {
        byte[] data = new byte[8];
        data[0] = (byte) type;
        data[2] = (byte) (timestamp >>> 24);
        data[3] = (byte) (timestamp >>> 16);
        data[4] = (byte) (timestamp >>> 8);
        data[5] = (byte) timestamp;
        return new Packet(data);
    }

    @Test
    public void timestampJumpOverFiveSecondsResetsTheBuffer() {
        final List<String> events = new ArrayList<String>();
        PlaybackListener listener = new PlaybackListener() {
            @Override
            public void onPaused() {
                events.add("paused");
            }

            @Override
            public void onResumed() {
                events.add("resumed");
            }
        };
        AvSyncBuffer buffer = new AvSyncBuffer();
        buffer.setListener(listener);
        for (int ts = 0; ts <= 2000; ts += 500) {
            buffer.addAudioPacket(packet(1, ts));
        }
        assertEquals("resumed", events.get(events.size() - 1));

        buffer.addVideoPacket(packet(0, 9000));

        assertEquals("paused", events.get(events.size() - 1));
        assertNull(buffer.takeAudioPacket());
    }
}
