package com.solrilix.player;

import com.solrilix.utils.Utils;

/**
 * A pipeline consists of multiple threads, one for each codec and buffers for store stream data.
 *
 *
 */
public class Pipeline {
    /**
     * flush() sets the pending flags, and the decode threads clear them once they have acted on
     * them.
     */
    volatile boolean stopped = false;
    volatile boolean audioFlushPending = false;
    volatile boolean videoFlushPending = false;
    /**
     * The first decode thread to see this flag resets the AvSyncBuffer and clears it, so the reset
     * happens once per flush.
     */
    volatile boolean syncResetPending = false;

    /** Renderer to play audio, */
    AudioOutput audioOutput;
    /** Renderer to display video. */
    FrameRenderer videoRenderer;
    /** Buffers for stream packets. */
    PacketSource packetSource;

    /** Audio decoding thread. */
    private AudioDecodeThread audioThread;
    /** Video decoding thread. */
    private VideoDecodeThread videoThread;
    /**
     * The CPU score is cached. Zero or below means not measured yet, and hasFastCpu() measures it
     * lazily.
     */
    public static int cpuScore = 0;

    /**
     * Create a new pipeline.
     */
    public Pipeline(AudioOutput audioOutput, FrameRenderer videoRenderer,
                    PacketSource packetSource) {
        super();

        this.audioOutput = audioOutput;
        this.videoRenderer = videoRenderer;
        this.packetSource = packetSource;
        // A new pipeline starts stopped, so addPacket drops everything until start().
        stopped = true;
    }

    /**
     * 判断CPU评分是否达到解码视频的要求
     *
     * @return
     */
    public static boolean hasFastCpu() {
        if (cpuScore <= 0) {
            cpuScore = Utils.getCpuScore();
        }
        return cpuScore >= Utils.minCpuScore;
    }

    /** Pause and clear playist. */
    public void flush() {
        // flush() does nothing while the pipeline is stopped.
        if (!stopped) {
            syncResetPending = true;
            videoFlushPending = true;
            audioFlushPending = true;
        }
    }

    /** True for the one decode thread that takes the pending sync reset. */
    synchronized boolean takeSyncReset() {
        boolean pending = syncResetPending;
        syncResetPending = false;
        return pending;
    }

    /** Append a stream packet to playlist. */
    public void addPacket(Packet packet) {
        if (!isStopped()) {
            // Packets whose type is neither 0 nor 1 are dropped.
            if (packet.getType() == 0) {
                packetSource.addVideoPacket(packet);
            } else if (packet.getType() == 1) {
                packetSource.addAudioPacket(packet);
            }
        }
    }

    /** Start the pipeline. */
    public void start() {
        stopped = false;
        audioThread = new AudioDecodeThread(this);
        audioThread.start();

        // The video thread is created only on a fast CPU; otherwise playback is audio only.
        if (hasFastCpu()) {
            videoThread = new VideoDecodeThread(this);
            videoThread.start();
        }
    }

    /** Stop the pipeline. */
    public void stop() {
        if (!stopped) {
            // Audio is asked to stop before waiting on video, so both threads wind down together.
            audioThread.requestStop();
            try {
                // This repeats the check from start(), so the join targets the thread that start()
                // created.
                if (hasFastCpu()) {
                    videoThread.requestStop();
                    videoThread.join();
                }

                audioThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The queues are cleared only after both threads have joined, so no thread takes
            // packets during the clear.
            packetSource.clearAudio();
            packetSource.clearVideo();

            stopped = true;
            // Pending flags are dropped so that a flush requested before stop does not fire after
            // the next start.
            audioFlushPending = false;
            videoFlushPending = false;
            syncResetPending = false;
        }
    }

    /** Return if the pipeline is stopped. */
    public boolean isStopped() {
        return stopped;
    }
}
