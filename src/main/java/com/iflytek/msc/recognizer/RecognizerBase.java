package com.iflytek.msc.recognizer;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.msc.session.SessionStatus;
import com.iflytek.msc.session.SpeechWorker;
import com.iflytek.param.SessionParams;
import com.iflytek.speech.SpeechError;
import com.iflytek.speech.SpeechListener;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A recognition session over PCM16 audio that arrives in a queue. Stages: init (engine init) ->
 * start (recording; audio only queues) -> stopListening() -> stoprecord (session begun, queued
 * audio written, volume reported, until the engine's VAD sees the speech end) -> waitresult
 * (results polled and handed to the listener as data) -> exited. The end is reported as
 * EVENT_END, a failure as onError.
 */
public abstract class RecognizerBase extends SpeechWorker {
    public static final int EVENT_VOLUME = 1;
    public static final int EVENT_END = 2;
    public static final String KEY_VOLUME = "volume";

    protected final IsrSession isrSession = new IsrSession();
    protected String sessionType = "sms";
    protected String grammarId = null;
    protected boolean isVadEnabled = true;
    private final ConcurrentLinkedQueue<byte[]> ring;
    private SpeechListener listener;
    private volatile boolean recordStopped = false;

    public RecognizerBase(ConcurrentLinkedQueue<byte[]> ring, Context context) {
        super(context);
        this.ring = ring;
    }

    public void startListening(SpeechListener listener) {
        this.listener = listener;
        start2();
    }

    /** Recording is over: the session begins and gets what the queue holds. */
    public void stopListening() {
        recordStopped = true;
    }

    protected SessionParams getSessionParams() {
        return getConfig();
    }

    abstract void stopRecord() throws SpeechError, UnsupportedEncodingException;

    abstract void waitForResult() throws SpeechError, InterruptedException;

    /**
     * True while audio waits in the queue. With write, the queued audio first goes to the session
     * (until the engine reports the speech ended, after which the rest is dropped).
     */
    boolean hasPendingAudio(boolean write) throws SpeechError {
        if (write) {
            byte[] frame;
            while ((frame = ring.poll()) != null) {
                isrSession.writeAudio(frame, frame.length);
                boolean ended = isVadEnabled && isrSession.isVadEnded();
                reportVolume(isrSession.getAudioVolume());
                if (ended) {
                    ring.clear();
                }
            }
        }
        return !ring.isEmpty();
    }

    private void reportVolume(int volume) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_VOLUME, volume);
            listener.onEvent(EVENT_VOLUME, bundle);
        }
    }

    @Override
    protected void processOnce() throws SpeechError, UnsupportedEncodingException,
            InterruptedException {
        switch (status) {
            case init:
                IsrSession.init(context, getSessionParams());
                setStatus(SessionStatus.start);
                break;
            case start:
                if (recordStopped) {
                    stopRecord();
                } else {
                    checkTimeout(statusTime, maxTimeout);
                    Thread.sleep(20);
                }
                break;
            case stoprecord:
                hasPendingAudio(true);
                waitForResult();
                break;
            case waitresult:
                ResultStatus result = isrSession.getResultStatus();
                byte[] bytes = isrSession.getResultBytes();
                if (bytes != null && bytes.length > 0 && listener != null) {
                    listener.onData(bytes);
                }
                if (result == ResultStatus.resultOver) {
                    isrSession.endSession("success");
                    exit();
                } else if (result == ResultStatus.noResult) {
                    checkTimeout(statusTime, timeout);
                    Thread.sleep(40);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void markExited() {
        isrSession.endSession(error == null ? "stop" : "error");
        super.markExited();
        if (listener != null) {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onEvent(EVENT_END, null);
            }
        }
    }
}
