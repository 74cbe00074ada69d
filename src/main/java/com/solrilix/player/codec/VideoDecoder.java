package com.solrilix.player.codec;

import com.sky.mpchat.av.AVPlayer;

/**
 * H.264 decoder over AVPlayer's native wrappers. The native decoder is opened for a frame size, so
 * a new size reopens it.
 */
public class VideoDecoder implements VideoCodec {
    private int handle = 0;
    private boolean opened = false;
    private int width = 0;
    private int height = 0;
    private int[] pixels = null;
    private boolean hasFrame = false;

    @Override
    public void open() {
        opened = true;
        hasFrame = false;
        if (width > 0 && height > 0) {
            handle = AVPlayer.openH264Decoder(width, height);
        }
    }

    @Override
    public void close() {
        if (handle != 0) {
            AVPlayer.closeH264Decoder(handle);
            handle = 0;
        }
        opened = false;
        hasFrame = false;
    }

    @Override
    public void setSize(int width, int height) {
        if (width == this.width && height == this.height && (handle != 0 || !opened)) {
            return;
        }
        this.width = width;
        this.height = height;
        pixels = width > 0 && height > 0 ? new int[width * height] : null;
        if (opened) {
            close();
            open();
        }
    }

    @Override
    public boolean decode(byte[] data, int offset, int length) {
        hasFrame = handle != 0 && pixels != null
                && AVPlayer.getH264Frame(handle, data, offset, length, width, height, pixels) > 0;
        return hasFrame;
    }

    @Override
    public int[] getPixels() {
        return hasFrame ? pixels : null;
    }
}
