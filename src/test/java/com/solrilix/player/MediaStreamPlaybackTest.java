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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
}
