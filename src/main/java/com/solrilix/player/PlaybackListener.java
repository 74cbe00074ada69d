package com.solrilix.player;

/**
 * State change listener for A/V playback.
 * 
 */
public interface PlaybackListener {

    /** Called when A/V playback is paused. */
    void onPaused();

    /** Called when A/V playback is resumed after buffering. */
    void onResumed();
}
