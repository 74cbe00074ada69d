package com.solrilix.player.codec;

import com.sky.mpchat.av.AVPlayer;

/**
 * AAC decoder over AVPlayer's native wrappers. One decode call decodes one frame into pcm, which
 * readSamples then hands out.
 */
public class AudioDecoder implements AudioCodec {
    private final int[] sampleRate = new int[1];
    private final int[] channels = new int[1];
    /** [0] bytes used, [1] PCM bytes made by the last frame. */
    private final int[] frameInfo = new int[2];
    private final byte[] pcm = new byte[8192];
    private int pcmOffset = 0;
    private int pcmLength = 0;
    private int handle = 0;

    @Override
    public void init(byte[] data, int offset, int length) {
        sampleRate[0] = 0;
        channels[0] = 0;
        handle = AVPlayer.initAacDecoder(data, offset, length, sampleRate, channels);
    }

    @Override
    public int getSampleRate() {
        return sampleRate[0];
    }

    @Override
    public int getChannelCount() {
        return channels[0];
    }

    @Override
    public int decode(byte[] data, int offset, int length) {
        frameInfo[0] = 0;
        frameInfo[1] = 0;
        AVPlayer.getAacFrame(data, offset, length, pcm, frameInfo);
        pcmOffset = 0;
        pcmLength = frameInfo[1];
        return frameInfo[0];
    }

    @Override
    public int readSamples(byte[] buffer, int offset, int length) {
        int n = Math.min(length, pcmLength - pcmOffset);
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(pcm, pcmOffset, buffer, offset, n);
        pcmOffset += n;
        return n;
    }

    @Override
    public void close() {
        AVPlayer.releaseAacDecoder(handle);
        handle = 0;
        pcmLength = 0;
    }
}
