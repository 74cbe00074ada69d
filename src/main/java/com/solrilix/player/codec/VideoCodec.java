package com.solrilix.player.codec;

/**
 * A video decoder as VideoDecodeThread drives it: open, set the size, decode a packet's payload and
 * read the ARGB pixels of the frame it gave.
 */
public interface VideoCodec {

    void open();

    void close();

    void setSize(int width, int height);

    /** Decode one access unit; returns true when a frame came out. */
    boolean decode(byte[] data, int offset, int length);

    /** ARGB pixels (width * height) of the last decoded frame, or null when none came out. */
    int[] getPixels();
}
