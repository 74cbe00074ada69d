package com.solrilix.player;

import android.graphics.Bitmap;

/**
 * Display callback.
 *
 *
 */
public interface FrameSink {
    /**
     * Called when a new video frame is ready.
     *
     * @param output frame data.
     */
    void onFrame(Bitmap output);

    /**
     * Called when play progress changed.
     *
     * @param progress current playing progress.
     */
    void onProgress(int progress);
}
