/*
 * Stream packet that also carries the frame width and height for video decoding.
 */
package com.solrilix.player;

public class VideoPacket extends Packet {
    public int width;
    public int height;

    public VideoPacket(byte[] buffer, int width, int height) {
        super(buffer);
        this.width = width;
        this.height = height;
    }
}
