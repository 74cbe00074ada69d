/*
 * Base for a speech session. The constructor stores the parameter string in config and, when a
 * context is given, keeps its application context and starts an InitThread that calls the
 * overridable initRequest in the background. The processing itself is done by a SpeechWorker held
 * in worker. isIdle and stop only inspect or signal that worker, and a missing worker counts as
 * idle.
 */
package com.iflytek.msc.session;

import android.content.Context;

import com.iflytek.msc.log.DebugLog;
import com.iflytek.param.ParamConstants;
import com.iflytek.param.SessionParams;
import com.iflytek.speech.SpeechError;

import java.io.UnsupportedEncodingException;

/**
 * Base session: holds the parameters and the worker, and runs the init request
 * on a background thread once a context is given.
 */
public class SpeechSession {
    protected SessionParams config;
    public Context context;
    protected Object lock;
    public volatile SpeechWorker worker;

    protected SpeechSession(Context context, String params) {
        this.config = new SessionParams();
        this.context = null;
        this.lock = new Object();
        this.worker = null;
        synchronized (this.lock) {
            this.config.set(params, ParamConstants.DEFAULT_VALUE);
            if (context != null) {
                this.context = context.getApplicationContext();
                // The thread starts inside the base constructor, so initRequest may run before a
                // subclass constructor has set its own fields.
                startThread();
            } else {
                this.context = null;
            }
        }
    }

    private void startThread() {
        synchronized (this) {
            new InitThread(this).start();
        }
    }

    public boolean isIdle() {
        return this.worker == null || this.worker.getStatus() == SessionStatus.idle || this.worker.getStatus() == SessionStatus.exited;
    }

    public SessionParams getConfig() {
        return this.config;
    }

    public void stop() {
        if (this.worker != null) {
            this.worker.requestStop();
        }
    }

    protected String getName() {
        return getClass().toString();
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.debug(new StringBuilder(String.valueOf(getName())).append(" finalize called").toString());
        super.finalize();
    }

    protected void initRequest() throws SpeechError, UnsupportedEncodingException {
    }
}
