/*
 * Holds the state of one processing run. start2 sets the status to init and runs a WorkerLoop,
 * either on a new thread or, when the crt parameter is false, on the caller's thread. The loop
 * repeats the overridable processOnce until the worker is exiting or stopped, then marks it
 * exited. Status changes go through setStatus under the object's monitor, so exiting and exited
 * cannot be undone. Because status and stopRequested are volatile, the loop sees them without
 * locking.
 */
package com.iflytek.msc.session;

import android.content.Context;
import android.os.SystemClock;

import com.iflytek.msc.log.DebugLog;
import com.iflytek.param.ParamConstants;
import com.iflytek.param.SessionParams;
import com.iflytek.speech.SpeechError;

import java.io.UnsupportedEncodingException;

/**
 * Worker that runs a session loop and tracks its status.
 */
public class SpeechWorker {
    protected int maxTimeout;
    protected boolean plrEnabled;
    protected Context context;
    private SessionParams config;
    protected volatile boolean stopRequested;
    protected volatile SessionStatus status;
    protected long statusTime;
    protected int timeout;
    protected SpeechError error;
    private Runnable loop;


    public SpeechWorker(Context context) {
        this.maxTimeout = 30000;
        this.plrEnabled = true;
        this.context = null;
        this.config = new SessionParams();
        this.stopRequested = false;
        this.status = SessionStatus.idle;
        this.statusTime = 0;
        this.timeout = 20000;
        this.error = null;
        this.loop = new WorkerLoop(this);
        this.context = context;
        this.stopRequested = false;
    }

    protected void loadParams() {
        // The current field values act as the second argument of each lookup. For plr that
        // argument is false, not the true set in the constructor.
        this.timeout = this.config.getInt("timeout", this.timeout);
        this.plrEnabled = this.config.getBoolean("plr", false);
    }

    protected void start2() {
        setStatus(SessionStatus.init);
        boolean createThread = this.config.getBoolean("crt", true);
        if (createThread) {
            // With crt true this returns at once and the loop runs concurrently. With false,
            // start2 blocks until the loop ends and the worker is exited.
            new Thread(this.loop).start();
        } else {
            this.loop.run();
        }
    }

    protected void processOnce() throws SpeechError,
            UnsupportedEncodingException, InterruptedException {
    }

    protected void exit() {
        synchronized (this) {
            DebugLog.debug(new StringBuilder(String.valueOf(getName())).append(
                    " exit called").toString());
            setStatus(SessionStatus.exiting);
        }
    }

    protected void markExited() {
        setStatus(SessionStatus.exited);
    }

    protected String getName() {
        return getClass().toString();
    }

    // Once exited, the status is final; while exiting, only exited is accepted.
    protected void setStatus(SessionStatus value) {
        synchronized (this) {
            DebugLog.debug("curStatus=" + this.status + ",setStatus=" + value);
            if (this.status != SessionStatus.exited
                    && (this.status != SessionStatus.exiting || value == SessionStatus.exited)) {
                DebugLog.debug("setStatus success=" + value);
                this.status = value;
                // statusTime records, on the monotonic clock, when the last accepted change
                // happened.
                this.statusTime = SystemClock.elapsedRealtime();
            }
        }
    }

    protected SessionStatus getStatus() {
        synchronized (this) {
            DebugLog.debug("getStatus =" + this.status);
            return this.status;
        }
    }

    protected void setParam(String value) {
        this.config.set(value, ParamConstants.DEFAULT_VALUE);
    }

    public SessionParams getConfig() {
        return this.config;
    }

    public void requestStop() {
        this.stopRequested = true;
        // WorkerLoop checks both signals only before each processOnce, so a call already in
        // progress runs to its end first.
        exit();
    }

    public static void checkTimeout(long startTime, int maxTimeout)
            throws SpeechError {
        // For example, with startTime 1000 and maxTimeout 30000, at 31000 the difference equals
        // the limit and passes, and at 31001 it throws.
        if (SystemClock.elapsedRealtime() - startTime > (long) maxTimeout) {
            throw new SpeechError(2, 30000);
        }
    }


}
