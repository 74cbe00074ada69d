package com.solrilix.player.codec;

/**
 * An audio decoder as AudioDecodeThread drives it: init from the first packet, then decode a
 * piece of payload and read the PCM16 samples it gave, until the payload is used up.
 */
public interface AudioCodec {

    /** Set the decoder up from the first packet's payload. */
    void init(byte[] data, int offset, int length);

    int getSampleRate();

    int getChannelCount();

    /** Decode from data; returns how many bytes of it were used. */
    int decode(byte[] data, int offset, int length);

    /** Copy decoded PCM16 bytes into buffer; returns how many were copied. */
    int readSamples(byte[] buffer, int offset, int length);

    void close();
}
