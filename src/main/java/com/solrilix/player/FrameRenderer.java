package com.solrilix.player;

import android.graphics.Bitmap;

/**
 * Forwards decoded frames and progress to a frame sink while enabled.
 *
 *
 */
public class FrameRenderer {
    private FrameSink sink;
    /**
     * The renderer starts disabled; VideoDecodeThread enables it when decoding begins.
     */
    private boolean enabled;

    /** Enable the renderer. */
    public void enable() {
        enabled = true;
    }

    /** Report play progress back to frame sink. */
    public void reportProgress(int progress) {
        // Calls made while disabled or without a sink are dropped silently, which mutes output
        // during a flush or stop.
        if (!enabled||sink==null) {
            return;
        }

        sink.onProgress(progress);
    }

    /** Render a new frame of video. */
    public void renderFrame(Bitmap image) {
        if (!enabled||sink==null) {
            return;
        }

        sink.onFrame(image);
    }

    /** Set frame sink. */
    public void setSink(FrameSink renderer) {
        // The sink may be replaced or set to null at any time; a null sink drops frames.
        this.sink = renderer;
    }

    /** Disable the renderer. */
    public void disable() {
        enabled = false;
    }
}
