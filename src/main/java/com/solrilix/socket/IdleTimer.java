/*
 * One-shot timeout: startTimer arms a fresh java.util.Timer for timeout milliseconds (15000 by
 * default). When it fires, TimeoutTask calls notifyTimeout on the timer's own thread. SocketClient
 * arms it on each send and cancels it on any response.
 */
package com.solrilix.socket;

import java.util.Timer;

public class IdleTimer
{
    Timer timer;
    TimeoutListener listener;
    long timeout;
    long startTime;
    
    public IdleTimer() {
        this.timer = null;
        this.timeout = 15000L;
        this.startTime = 0L;
    }
    
    void notifyTimeout() {
        if (this.listener != null) {
            this.listener.onTimeout(this);
        }
    }
    
    public void setListener(final TimeoutListener listener) {
        this.listener = listener;
    }
    
    public void startTimer() {
        // Re-arming discards any pending timeout and restarts the full window.
        this.cancelTimer();
        final Timer timer = new Timer();
        timer.schedule(new TimeoutTask(this), this.timeout);
        synchronized (this) {
            this.timer = timer;
        }
    }
    
    public void cancelTimer() {
        synchronized (this) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer.purge();
            }
            this.timer = null;
        }
    }
}
