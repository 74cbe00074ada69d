/*
 * Runs video decoding on its own thread. It opens the decoder, then repeatedly takes due video
 * packets from the pipeline's source, decodes each payload to pixels at the packet's size, wraps
 * them in an ARGB bitmap and hands it to the renderer. A pending flush disables the renderer,
 * reopens the decoder and may reset the shared sync buffer.
 */
package com.solrilix.player;

import android.graphics.Bitmap;
import com.solrilix.player.codec.VideoCodec;
import com.solrilix.player.codec.VideoDecoder;

/**
 * Decode and display video frames in seperate thread.
 */
public class VideoDecodeThread extends Thread {
    private volatile boolean stopRequested = false;
    private final VideoCodec decoder = new VideoDecoder();
    final Pipeline pipeline;

    /**
     * Initialize decoder thread.
     */
    public VideoDecodeThread(Pipeline context) {
        super();
        pipeline = context;

    }

    /** Stop the decoding thread. */
    public void requestStop() {
        stopRequested = true;
    }


    @Override
    public void run() {
        decoder.open();

        pipeline.videoRenderer.enable();
        while (!stopRequested) {
            if (pipeline.videoFlushPending) {
                pipeline.videoRenderer.disable();
                decoder.close();

                // Only whichever decode thread reaches this first performs the sync buffer reset
                // for a flush.
                if (pipeline.takeSyncReset()) {
                    ((AvSyncBuffer) pipeline.packetSource).reset();
                }

                decoder.open();
                pipeline.videoRenderer.enable();
                pipeline.videoFlushPending = false;
            }

            // The cast needs every video packet in the source to be a VideoPacket carrying its
            // dimensions.
            VideoPacket packet = (VideoPacket) pipeline.packetSource.takeVideoPacket();
            if (packet != null) {
                // Size is set for every packet, so a change of resolution takes effect on the next
                // frame.
                decoder.setSize(packet.width, packet.height);
                try {
                    decoder.decode(packet.getData(), packet.getHeaderLength(),
                            packet.getPayloadLength());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int[] rgb = decoder.getPixels();

                Bitmap frame = null;

                try {
                    frame = Bitmap.createBitmap(rgb, packet.width, packet.height,
                            Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (frame != null) {
                    pipeline.videoRenderer.renderFrame(frame);
                }
            } else {
                Thread.yield();
            }
        }

        // reset progress
        pipeline.videoRenderer.reportProgress(0xFF000000);
        // Disabling comes after the progress report because a disabled renderer discards it.
        pipeline.videoRenderer.disable();
        decoder.close();
    }

}
