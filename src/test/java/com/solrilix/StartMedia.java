package com.solrilix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.SurfaceHolder;
import android.view.View;

import com.solratra.av.VideoSurfaceView;
import com.solrilix.manager.RoomManager;
import com.solrilix.player.Pipeline;
import com.solrilix.stub.media.MediaServer;
import com.solrilix.view.MyPlaySurfaceView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * StartApp's step: in the open room the host goes live. The room screen asks the API for the
 * media session, watches the stand-in media server's stream, and draws its frames in the video view
 * and plays its sound.
 */
public final class StartMedia {
    private static final String STREAM_KEY = "live-key-1";

    private StartMedia() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        if (room == null) {
            throw new AssertionError("media: no room screen to watch the live stream in");
        }
        MediaServer media = new MediaServer(STREAM_KEY, 600000);
        app.api.setMediaServer(media.getHost(), media.getPort(), STREAM_KEY);
        Pipeline.cpuScore = 4 * 1200; // the device: four cores at 1.2 GHz, enough to decode video
        VideoSurfaceView view = (VideoSurfaceView) room.findViewById(ViewIds.avplayer);
        Surface surface = Surface.attach(view);
        final List<AudioFormat> sound = Collections.synchronizedList(new ArrayList<AudioFormat>());
        ShadowAudioTrack.OnAudioDataWrittenListener speaker = new ShadowAudioTrack.OnAudioDataWrittenListener() {
            @Override
            public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
                sound.add(format);
            }
        };
        ShadowAudioTrack.addAudioDataListener(speaker);
        // The host goes live: the room server tells the room (12552, mode 2), and the room asks the
        // API for the media session (room!session.action), then watches the stream it names.
        RoomManager manager = RoomManager.getInstance();
        StartRoom.SERVER.setRoomMode(2);
        app.waitFor(() -> manager.getMediaStatus() == RoomManager.ROOM_MEDIA_STATUS.ON_LINE);
        app.show("room, host live", room);
        System.out.println("  media: " + manager.getMediaStatus() + ", video hidden: " + manager.isVideoHidden());
        app.waitFor(() -> surface.frames() >= 5 && !sound.isEmpty());
        ShadowAudioTrack.removeAudioDataListener(speaker);
        app.show("room, live", room);
        System.out.println("  media server requests: " + media.getRequests());
        System.out.println("  api room-session requests: " + app.api.requests().stream()
                .filter(p -> p.equals("room!session.action")).count());
        System.out.println("  frames drawn in the video view: " + surface.frames());
        System.out.println("  sound buffers played: " + sound.size()
                + (sound.isEmpty() ? "" : " at " + sound.get(0).getSampleRate() + " Hz"));
        if (surface.frames() == 0) {
            throw new AssertionError("media: no frame of the live stream reached the video view");
        }
        Bitmap shown = surface.last();
        int n = 0;
        while (n < 1000 && shown.getPixel(0, 0) != MediaServer.pixelOf(n, 0)) {
            n++;
        }
        boolean same = n < 1000 && shown.getPixel(5, 0) == MediaServer.pixelOf(n, 5)
                && shown.getPixel(3, 1) == MediaServer.pixelOf(n, MediaServer.VIDEO_WIDTH + 3);
        System.out.println("  video view's surface: " + surface.save("room_live_video.png"));
        System.out.println("  last frame drawn: " + (same ? "stream frame " + n : "not a stream frame"));
        if (!same) {
            throw new AssertionError("media: the video view shows no frame of the stream");
        }
        if (sound.isEmpty()) {
            throw new AssertionError("media: the live stream's sound was not played");
        }
    }

    /**
     * The device's surface under a surface view (Robolectric's holder has none to draw on): a
     * bitmap that keeps the last posted picture and counts the posts.
     */
    public static final class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
        private final Bitmap screen;
        private Bitmap last;
        private int frames;

        Surface(int width, int height) {
            screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        /**
         * Hands the gift fly-in's play view a surface of its parent's size, as a device does once
         * the view is laid out (the view keeps the holder it got when it was made).
         */
        public static Surface attach(MyPlaySurfaceView view) throws Exception {
            View room = (View) view.getParent();
            Surface surface = new Surface(room.getWidth(), room.getHeight());
            Field holder = MyPlaySurfaceView.class.getDeclaredField("holder");
            holder.setAccessible(true);
            holder.set(view, surface);
            view.surfaceChanged(surface, PixelFormat.TRANSLUCENT, room.getWidth(), room.getHeight());
            return surface;
        }

        static Surface attach(VideoSurfaceView view) throws Exception {
            ShadowSurfaceView shadow = Shadow.extract(view);
            Surface surface = new Surface(MediaServer.VIDEO_WIDTH, MediaServer.VIDEO_HEIGHT);
            for (SurfaceHolder.Callback callback : shadow.getFakeSurfaceHolder().getCallbacks()) {
                surface.addCallback(callback);
            }
            Field holder = ShadowSurfaceView.class.getDeclaredField("fakeSurfaceHolder");
            holder.setAccessible(true);
            holder.set(shadow, surface);
            for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
                callback.surfaceCreated(surface);
            }
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            return new Canvas(screen);
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, screen.getWidth(), screen.getHeight());
        }

        @Override
        public synchronized void unlockCanvasAndPost(Canvas canvas) {
            last = screen.copy(Bitmap.Config.ARGB_8888, false);
            frames++;
        }

        public synchronized int frames() {
            return frames;
        }

        public synchronized Bitmap last() {
            return last;
        }

        /** Writes the last posted picture to target/startapp as a PNG; gives its path. */
        synchronized String save(String name) throws Exception {
            File png = new File("target/startapp", name);
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                last.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return png.getPath();
        }
    }
}
