package com.solrilix.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Wrapper class of AudioTrack for audio player.
 *
 *
 */
public class AudioOutput {
    private AudioTrack track = null;
    /**
     * Once set, disabled stays set until configure() creates a track. write() then reports every
     * byte as written.
     */
    private boolean disabled = false;

    /** Write the audio samples to audio device. Return written length. */
    public int write(byte[] audioData, int offsetInByte, int sizeInByte) {
        if (disabled) {
            // Reporting the full size means callers never see a short write while output is off.
            return sizeInByte;
        } else if (track != null) {
            return track.write(audioData, offsetInByte, sizeInByte);
        } else {
            // This returns 0 when no track has been configured.
            return 0;
        }
    }

    /** Release audio device. */
    public void release() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
    }

    /**
     * Initialize audio device according to the audio format.
     */
    public void configure(int channelConfig, int sampleRate, int channelCount) {
        // A sample rate of 0 is what the audio thread passes when the decoder could not report
        // one.
        if (sampleRate == 0) {
            disabled = true;
            return;
        }

        // The track buffer is 4 times the platform minimum; for example a 4096-byte minimum gives
        // 16384 bytes.
        int minSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT);
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                    channelConfig, AudioFormat.ENCODING_PCM_16BIT, minSize * 4,
                    AudioTrack.MODE_STREAM);
            track.play();
            disabled = false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            disabled = true;
        }
    }
}
