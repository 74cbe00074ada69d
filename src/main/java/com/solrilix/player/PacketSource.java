package com.solrilix.player;

/**
 * The add and take methods are called from different threads. Take may return null when no packet
 * is due, and the decode threads then yield and retry.
 */
public interface PacketSource {

    /**
     * Read next video packet.
     *
     * @return next video packet.
     */
    Packet takeVideoPacket();

    /**
     * Write video packet.
     *
     * @param packet video packet.
     */
    void addVideoPacket(Packet packet);

    /**
     * Read next audio packet.
     *
     * @return next audio packet.
     */
    Packet takeAudioPacket();

    /**
     * Write audio packet.
     *
     * @param packet audio packet.
     */
    void addAudioPacket(Packet packet);

    /** Clear all video packets. */
    void clearVideo();

    /** Clear all audio packets. */
    void clearAudio();
}
