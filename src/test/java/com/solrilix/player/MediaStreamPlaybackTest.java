package com.solrilix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import com.sky.mpchat.av.AVPlayer;
import com.solratra.av.VideoSurfaceView;
import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.roomclient.MediaCallback;
import com.solrilix.roomclient.PcRoomMediaSocket;
import com.solrilix.struct.room.media.StreamNotify;
import com.solrilix.stub.media.MediaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamPlaybackTest {
    private final List<Bitmap> frames = Collections.synchronizedList(new ArrayList<Bitmap>());
    private final List<Integer> errors = Collections.synchronizedList(new ArrayList<Integer>());
    private final List<byte[]> sound = Collections.synchronizedList(new ArrayList<byte[]>());
    private final List<AudioFormat> soundFormats =
            Collections.synchronizedList(new ArrayList<AudioFormat>());
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker =
            new ShadowAudioTrack.OnAudioDataWrittenListener() {
                @Override
                public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
                    sound.add(data.clone());
                    soundFormats.add(format);
                }
            };
    private MediaServer server;
    private AVPlayer player;
    private PcRoomMediaSocket socket;

    @Before
    public void setUp() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        ShadowAudioTrack.addAudioDataListener(speaker);
        Pipeline.cpuScore = 4 * 1200; // a four-core 1.2 GHz device decodes video
        Context context = RuntimeEnvironment.getApplication();
        server = new MediaServer("key-md5", 4000);
        player = new AVPlayer();
        player.feedAudio(new VideoSurfaceView(context) {
            @Override
            public void onFrame(Bitmap output) {
                frames.add(output);
                super.onFrame(output);
            }
        });
        socket = new PcRoomMediaSocket(context) {
        };
        socket.setListener(new MediaCallback() {
            public void onLoginSuccess() {
            }

            public void onMediaInfo(Packet info) {
                player.onData(info);
            }

            public void onError(int errorCode, String description) {
                errors.add(errorCode);
            }

            public void onClosed() {
            }

            public void onOpened() {
            }

            public void onStreamNotify(StreamNotify notify) {
            }
        });
        player.start();
    }

    @After
    public void tearDown() throws Exception {
        player.stop();
        socket.stop(true);
        server.close();
        ShadowAudioTrack.removeAudioDataListener(speaker);
    }

    private void runUntil(long deadlineMs, boolean frame) throws InterruptedException {
        long end = System.currentTimeMillis() + deadlineMs;
        while (System.currentTimeMillis() < end
                && (frame ? frames.isEmpty() || sound.isEmpty() : errors.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** An audio packet as the media server sends it: type 1, timestamp in bytes 2-5, payload from 6. */
    private static Packet audio(int timestamp, byte[] payload) {
        byte[] data = new byte[6 + payload.length];
        data[0] = 1;
        ByteBuffer.wrap(data, 2, 4).putInt(timestamp);
        System.arraycopy(payload, 0, data, 6, payload.length);
        return new Packet(data);
    }

    @Test
    public void framesStreamedByTheMediaServerReachTheVideoView() throws Exception {
        socket.connect(server.getHost(), server.getPort(), 1001, "11", "key-md5");
        socket.open();
        runUntil(10000, true);

        assertFalse(frames.isEmpty());
        assertTrue(socket.isConnected2());
        Bitmap frame = frames.get(0);
        assertEquals(320, frame.getWidth());
        int n = 0;
        while (frame.getPixel(0, 0) != MediaServer.pixelOf(n, 0) && n < 100) {
            n++;
        }
        assertEquals(MediaServer.pixelOf(n, 5), frame.getPixel(5, 0));
        assertEquals(MediaServer.pixelOf(n, 16 * 20 + 3), frame.getPixel(3, 1));
        assertEquals(Arrays.asList(4097, 4098), server.getRequests().subList(0, 2));
        int beats = Collections.frequency(server.getRequests(), 4096);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Thread.sleep(300);
        assertEquals(beats + 1, Collections.frequency(server.getRequests(), 4096));
        // sound: 22050 Hz mono PCM16 made from the tone bytes of the server's AAC frames
        assertEquals(22050, soundFormats.get(0).getSampleRate());
        assertEquals(1, soundFormats.get(0).getChannelCount());
        byte[] pcm = sound.get(0);
        int peak = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8))));
        }
        assertEquals(0, peak % 256);
        assertTrue(peak >= 40 * 256 && peak <= 110 * 256);
    }

    @Test
    public void watchWithAWrongKeyIsRefusedAndReported() throws Exception {
        socket.connect(server.getHost(), server.getPort(), 1001, "11", "other-key");
        socket.open();
        runUntil(10000, false);

        assertEquals(Collections.singletonList(-10004), errors);
        assertTrue(socket.isIdle());
        assertTrue(frames.isEmpty());
    }

    @Test
    public void reconnectingWithinAHeartbeatIntervalKeepsOneHeartbeatLoop() throws Exception {
        socket.connect(server.getHost(), server.getPort(), 1001, "11", "key-md5");
        socket.open();
        await("first login", socket::isConnected2);
        server.close(); // the link breaks while the heartbeat timer is pending
        await("broken link reported", () -> errors.contains(-10002));
        server = new MediaServer("key-md5", 4000);
        socket.connect(server.getHost(), server.getPort(), 1001, "11", "key-md5");
        socket.open();
        await("second login", socket::isConnected2);
        socket.setStreamType(1); // once this reset request is in, so is everything sent before it
        await("first reset request", () -> server.getRequests().contains(4101));
        int beats = Collections.frequency(server.getRequests(), 4096);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        socket.setStreamType(2);
        await("second reset request", () -> Collections.frequency(server.getRequests(), 4101) == 2);
        assertEquals(beats + 1, Collections.frequency(server.getRequests(), 4096));
    }

    @Test
    public void aStreamWithoutSampleRateDoesNotSilenceTheNextStream() throws Exception {
        final List<String> playback = Collections.synchronizedList(new ArrayList<String>());
        player.feedRenderer(new PlaybackListener() {
            public void onPaused() { playback.add("paused"); }
            public void onResumed() { playback.add("resumed"); }
        });
        // Audio the decoder cannot read gives sample rate 0: the output is switched off.
        byte[] unreadable = {1, 2, 3, 4};
        player.onData(audio(0, unreadable));
        player.onData(audio(2000, unreadable));
        await("unreadable audio played out", () -> playback.contains("paused"));
        // A new stream is announced (as RoomEventForwarder does): the player flushes.
        player.setAvParam2(new StreamInfo());
        await("flush done", () -> Collections.frequency(playback, "paused") == 2);

        // ADTS frames as the media server sends: 22050 Hz mono, 23 bytes (7 header + 16 tone bytes)
        byte[] adts = new byte[7 + 16];
        byte[] header = {(byte) 0xFF, (byte) 0xF1, (byte) 0x5C, (byte) 0x40, (byte) (23 >> 3), (byte) 0xFF, (byte) 0xFC};
        System.arraycopy(header, 0, adts, 0, 7);
        Arrays.fill(adts, 7, adts.length, (byte) 168);
        player.onData(audio(0, adts));
        player.onData(audio(2000, adts));
        await("sound of the new stream", () -> !sound.isEmpty());
        assertEquals(22050, soundFormats.get(0).getSampleRate());
    }
}
