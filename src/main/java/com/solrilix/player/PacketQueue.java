package com.solrilix.player;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queue data type to store stream pakcets.
 * 
 */
public class PacketQueue {

    private Queue<Packet> queue;

    /**
     * Constructor.
     */
    public PacketQueue() {
        // The concurrent queue lets peek, poll and clear run without holding this object's lock.
        queue = new ConcurrentLinkedQueue<Packet>();
    }

    /** Clear the queue. */
    public void clear() {
        queue.clear();
    }

    /** Append a stream packet to the end of the queue. */
    public void enqueue(Packet input) {
        // Only the change from empty to one element wakes threads waiting on this object, so later
        // offers never notify.
        synchronized (this) {
            queue.offer(input);
            if (queue.size() == 1) {
                notifyAll();
            }
        }
    }

    /** Look the packet in the front without removing it. */
    public Packet peek() {
        return queue.isEmpty() ? null : queue.peek();
    }

    /** Get and remove the packet in the front. */
    public Packet poll() {
        return queue.poll();
    }
}
