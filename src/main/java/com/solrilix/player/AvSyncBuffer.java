/*
 * Holds separate audio and video queues and releases a packet only once its timestamp is due
 * against a wall clock started when enough data has buffered. It starts paused; every add, take or
 * clear re-evaluates state, resuming when either queue spans enough time and pausing once both
 * queues are empty, notifying a weakly held listener. A packet whose timestamp runs backward, or
 * lies far from the other stream's queue, clears both queues before it is added. Public add, take
 * and clear methods synchronize on the instance.
 */
package com.solrilix.player;

import java.lang.ref.WeakReference;

public class AvSyncBuffer implements PacketSource {
    /**
     * minTimestamp is the earliest queued timestamp at the last resume; together with baseTime it
     * maps wall time to stream time.
     */
    private long minTimestamp = 0;private PacketQueue videoQueue;
    private PacketQueue audioQueue;
    /**
     * Tails are tracked here because PacketQueue only exposes its head; they are cleared only when
     * the queues are cleared, not when packets are taken.
     */
    private Packet lastAudio = null;
    private Packet lastVideo = null;
    private boolean paused = true;
    /**
     * Held weakly so the buffer does not keep the listener alive.
     */
    private WeakReference<PlaybackListener> listener;

    /** Wall-clock time at which playback last resumed. */
    private long baseTime = 0;

    /** Create A/V sync buffer. */
    public AvSyncBuffer() {
        super();
        videoQueue = new PacketQueue();
        audioQueue = new PacketQueue();
    }

    /** Return the front packet of the queue if it is due for output. */
    private Packet takeIfReady(PacketQueue queue) {
        // Nothing is released while paused, even if its time has passed.
        if (!isPaused()) {
            Packet packet = queue.peek();
            if (packet != null && hasElapsed(packet.getTimestamp())) {
                return queue.poll();
            }
        }

        return null;
    }

    /** Add media packet in sync. */
    private void enqueueSynced(Packet packet, PacketQueue primaryQueue,
                               PacketQueue secondaryQueue) {
        // The reset runs before the enqueue, so the triggering packet starts fresh queues and the
        // buffer is paused again.
        if (needsResync(packet, primaryQueue, secondaryQueue)) {
            reset();
        }

        primaryQueue.enqueue(packet);
    }

    /** Set paused state and notify the listener. */
    private void setPaused(boolean val) {
        paused = val;
        if (listener != null) {
            PlaybackListener playbackListener = listener.get();
            if (playbackListener != null) {
                if (paused) {
                    playbackListener.onPaused();
                } else {
                    playbackListener.onResumed();
                }
            }
        }
    }

    /** Check if we should output packet with the timestamp. */
    private boolean hasElapsed(int timestamp) {
        // Stream clock equals time since resume plus minTimestamp; e.g. resumed with minTimestamp
        // 10000, after 1500 ms a packet at 11200 is due and one at 11600 is not.
        return !isPaused()
                && (System.currentTimeMillis() - baseTime + minTimestamp) >= timestamp;
    }

    /** Return the tail of the queue. */
    private Packet peekLast(PacketQueue queue) {
        if (queue == audioQueue) {
            return lastAudio;
        } else if (queue == videoQueue) {
            return lastVideo;
        } else {
            return null;
        }
    }

    /** Check if new packet is too far away from the existing queue. */
    private boolean needsResync(Packet packet, PacketQueue primaryQueue,
                                PacketQueue secondaryQueue) {
        // A backward step always resyncs; otherwise, only when the queue has no tail or the step
        // exceeds 5000 ms, it checks the other stream. E.g. video tail 20000, new video 26000,
        // audio tail 20500: 5500 > 5000, so both queues are reset.
        int threshold = 5000; // 5s
        int timestamp = packet.getTimestamp();
        Packet last = peekLast(primaryQueue);
        if (last != null && last.getTimestamp() > timestamp) {
            return true;
        }

        if (last == null || timestamp - last.getTimestamp() > threshold) {
            Packet lastOther = peekLast(secondaryQueue);
            Packet firstOther = secondaryQueue.peek();
            if ((lastOther != null && timestamp - lastOther.getTimestamp() > threshold)
                    || (firstOther != null && firstOther.getTimestamp()
                    - timestamp > threshold)) {
                return true;
            }
        }

        return false;
    }

    /** Return if the A/V sync buffer is in paused state. */
    private boolean isPaused() {
        return paused;
    }

    /** Check if the buffer is filled enough to start playing. */
    private boolean hasEnoughBuffer() {
        // Playback can start when audio spans at least 2000 ms head to tail, or video at least
        // 3000 ms; e.g. audio 1000..2900 spans only 1900.
        int minBufferSize = 2000;
        Packet firstAudio = audioQueue.peek();
        Packet lastAudio = peekLast(audioQueue);
        if (firstAudio != null && lastAudio != null
                && lastAudio.getTimestamp() - firstAudio.getTimestamp() >= minBufferSize) {
            return true;
        }

        minBufferSize = 3000;
        Packet firstVideo = videoQueue.peek();
        Packet lastVideo = peekLast(videoQueue);
        if (firstVideo != null && lastVideo != null
                && lastVideo.getTimestamp() - firstVideo.getTimestamp() >= minBufferSize) {
            return true;
        }

        return false;
    }

    private boolean queuesEmpty() {
        return audioQueue.peek() == null && videoQueue.peek() == null;
    }

    /** Update the starting timestamp. */
    private void updateMinTimestamp() {
        // Starts at Long.MAX_VALUE so either head can lower it; callers reach here only after
        // hasEnoughBuffer succeeded, so at least one head exists.
        minTimestamp = Long.MAX_VALUE;
        Packet firstAudio = audioQueue.peek();
        if (firstAudio != null && firstAudio.getTimestamp() < minTimestamp) {
            minTimestamp = firstAudio.getTimestamp();
        }

        Packet firstVideo = videoQueue.peek();
        if (firstVideo != null && firstVideo.getTimestamp() < minTimestamp) {
            minTimestamp = firstVideo.getTimestamp();
        }

        // Resetting baseTime makes the stream clock equal minTimestamp at this instant.
        baseTime = System.currentTimeMillis();
    }

    /** Update the A/V sync buffer and notify change. */
    private void updateState() {
        // Resume recomputes the clock; pause happens only after both queues fully drain.
        if (isPaused()) {
            if (hasEnoughBuffer()) {
                setPaused(false);
                updateMinTimestamp();
            }
        } else if (queuesEmpty()) {
            setPaused(true);
        }
    }

    @Override
    public Packet takeVideoPacket() {
        synchronized (this) {
            Packet packet = takeIfReady(videoQueue);
            updateState();
            return packet;
        }
    }

    @Override
    public void addVideoPacket(Packet packet) {
        synchronized (this) {
            enqueueSynced(packet, videoQueue, audioQueue);
            // The tail is recorded after enqueueSynced, so needsResync compared against the
            // previous packet; any reset there already cleared it.
            lastVideo = packet;
            updateState();
        }

    }

    public void setListener(PlaybackListener listener) {
        // Replaces any earlier listener.
        this.listener = new WeakReference<PlaybackListener>(listener);
    }

    @Override
    public Packet takeAudioPacket() {
        synchronized (this) {
            Packet packet = takeIfReady(audioQueue);
            updateState();
            return packet;
        }
    }

    @Override
    public void addAudioPacket(Packet packet) {
        synchronized (this) {
            enqueueSynced(packet, audioQueue, videoQueue);
            lastAudio = packet;
            updateState();
        }
    }

    @Override
    public void clearVideo() {
        synchronized (this) {
            videoQueue.clear();
            lastVideo = null;
            updateState();
        }
    }

    @Override
    public void clearAudio() {
        synchronized (this) {
            audioQueue.clear();
            lastAudio = null;
            updateState();
        }
    }

    /** Clear all packets and reset buffer state. */
    public void reset() {
        // State is not re-evaluated here; the buffer stays paused until a later add or take finds
        // enough data, and the listener gets onPaused even if already paused.
        synchronized (this) {
            audioQueue.clear();
            videoQueue.clear();
            lastAudio = null;
            lastVideo = null;
            setPaused(true);
        }
    }
}
