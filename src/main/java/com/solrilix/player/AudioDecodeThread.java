/*
 * Runs audio decoding on its own thread. It takes audio packets from the pipeline's packet source,
 * sets up the decoder and output from the first packet after a start or flush, decodes each
 * payload into a PCM buffer and writes it to the pipeline's audio output. When the pipeline flags
 * a flush, the loop releases the output, closes the decoder, may reset the shared sync buffer and
 * drops the buffer, so the next packet re-initializes everything.
 */
package com.solrilix.player;

import android.media.AudioFormat;
import com.solrilix.player.codec.AudioCodec;
import com.solrilix.player.codec.AudioDecoder;

/** Decode and play audio frames in seperate thread. */
public class AudioDecodeThread extends Thread {
    /**
     * Volatile so a requestStop call from another thread is seen by the run loop.
     */
    private volatile boolean stopRequested = false;
    final Pipeline pipeline;
    /**
     * Null means the decoder has not been set up since start or the last flush; initDecoder
     * allocates it, so hasBuffer doubles as the initialized flag.
     */
    private byte[] buffer = null;
    private AudioCodec decoder = new AudioDecoder();

    public AudioDecodeThread(Pipeline context) {
        super();
        pipeline = context;
    }

    /** Check if the decoder is initialized. */
    private boolean hasBuffer() {
        return buffer != null;
    }

    /** Initialize the audio decoder and speaker. */
    private void initDecoder(Packet packet) {
        decoder.init(packet.getData(), packet.getHeaderLength(),
                packet.getPayloadLength());
        // If reading the rate throws, 0 reaches configure, which disables output so writes are
        // dropped but reported as fully written.
        int sampleRate = 0;
        try {
            sampleRate = decoder.getSampleRate();// 采样率
        } catch (Exception e) {
            e.printStackTrace();
        }
        int channel = 0;// 通道
        try {
            channel = decoder.getChannelCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any channel count other than 1, including 0 after a failed read, selects stereo.
        int channelConfig = 1 != channel ? AudioFormat.CHANNEL_CONFIGURATION_STEREO
                : AudioFormat.CHANNEL_CONFIGURATION_MONO;
        buffer = new byte[8192];
        pipeline.audioOutput.configure(channelConfig, sampleRate,
                channel);
    }

    /** Stop the thread. */
    public void requestStop() {
        stopRequested = true;
    }

    /** Handle decoding and playing an audio packet. */
    public void decodePacket(Packet packet) {
        int offset = packet.getHeaderLength();
        int length = packet.getPayloadLength();
        // Each pass advances by the bytes consumed; e.g. a 1000-byte payload with 400 consumed
        // moves offset from 6 to 406 and leaves 600.
        while (length > 0 && !pipeline.stopped) {
            int decoded = 0;
            try {
                decoded = decoder.decode(packet.getData(), offset, length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int samples = 0;
            try {
                samples = decoder.readSamples(buffer, 0, buffer.length);
            } catch (Exception e) {
                e.printStackTrace();
            }

            offset += decoded;
            length -= decoded;
            // A pass that yields no samples ends this packet even if payload bytes remain.
            if (samples > 0) {
                pipeline.audioOutput.write(buffer, 0, samples);
            } else {
                break;
            }
        }
    }

    @Override
    public void run() {
        while (!stopRequested) {
            if (pipeline.audioFlushPending) {
                pipeline.audioOutput.release();
                if (hasBuffer()) {
                    try {
                        decoder.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // takeSyncReset clears the flag under a lock, so only one of the audio and video
                // threads resets the shared buffer per flush.
                if (pipeline.takeSyncReset()) {
                    ((AvSyncBuffer) pipeline.packetSource).reset();
                }

                // Dropping the buffer makes the next packet call initDecoder, which reconfigures
                // the output.
                buffer = null;
                pipeline.audioFlushPending = false;
            }

            Packet packet = pipeline.packetSource.takeAudioPacket();
            if (packet != null) {
                if (!hasBuffer()) {
                    initDecoder(packet);
                }
                decodePacket(packet);
            } else {
                // With no due packet the thread polls again after yielding rather than blocking.
                Thread.yield();
            }
        }

        // On stop, the output is released and the decoder closed if it was initialized.
        pipeline.audioOutput.release();
        if (hasBuffer()) {
            try {
                decoder.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
