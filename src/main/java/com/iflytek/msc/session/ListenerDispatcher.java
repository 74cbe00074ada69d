/*
 * Wraps a SpeechListener so that callbacks raised on any thread are packed into Messages and
 * posted to a ListenerHandler bound to the main looper. That handler unpacks them and calls the
 * wrapped listener on the main thread. The codes 0, 1 and 2 used here must match the switch in
 * ListenerHandler.
 */
package com.iflytek.msc.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.speech.SpeechError;
import com.iflytek.speech.SpeechListener;

/**
 * Forwards listener callbacks to the main thread.
 */
public class ListenerDispatcher implements SpeechListener {
    final SpeechSession session;
    SpeechListener listener;
    private Handler handler;

    public ListenerDispatcher(SpeechSession session, SpeechListener listener) {
        // This is overwritten three lines below. A null listener is accepted, and the handler then
        // drops every message.
        this.listener = null;
        this.handler = new ListenerHandler(this, Looper.getMainLooper());
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Message msg = this.handler.obtainMessage(0, eventType, 0, params);
        this.handler.sendMessage(msg);
    }

    @Override
    public void onError(SpeechError error) {
        Message msg = this.handler.obtainMessage(2, error);
        this.handler.sendMessage(msg);
    }

    @Override
    public void onData(byte[] buf) {
        Message msg = this.handler.obtainMessage(1, buf);
        this.handler.sendMessage(msg);
    }
}
