/*
 * Writes queued byte buffers to the socket output one at a time on its own thread, so callers of
 * enqueue do not wait on the network. Interrupting the thread, as disconnect does, makes take
 * throw, which ends the loop through onConnectionLost. By then the socket is already cleared, so
 * no second broken event is posted.
 */
package com.solrilix.socket;

import com.solrilix.log.Logger;

import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class WriteThread extends Thread {
    private final OutputStream output;
    private final BlockingQueue<byte[]> queue;
    private String logTag;
    private final SocketClient client;
    
    public WriteThread(final SocketClient client, final OutputStream out) {
        this.logTag = "MpSocketWriter";
        Logger.error(this.logTag, "create:" + this.toString());
        this.client = client;
        this.output = out;
        this.queue = new LinkedBlockingQueue<byte[]>();
    }
    
    public void enqueue(final byte[] buffer) {
        try {
            this.queue.put(buffer);
        }
        catch (InterruptedException e) {}
    }
    
    @Override
    public void run() {
        try {
            while (!Thread.interrupted()) {
                final byte[] b = this.queue.take();
                this.output.write(b);
            }
        }
        catch (Exception e) {
            Logger.error(this.logTag, "run,this+" + this.toString() + "" + e.toString());
            e.printStackTrace();
            this.client.onConnectionLost();
        }
    }
}
