/*
 * Unpacks messages posted by ListenerDispatcher on the looper it was built with and calls the
 * matching method of the dispatcher's listener. The listener is read when each message is handled,
 * so a message is dropped if the listener is null at that moment.
 */
package com.iflytek.msc.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.msc.log.DebugLog;
import com.iflytek.speech.SpeechError;

/**
 * Delivers dispatched messages to the listener: 0 event, 1 data, 2 error.
 */
class ListenerHandler extends Handler {
    final ListenerDispatcher owner;

    ListenerHandler(ListenerDispatcher owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.owner.listener == null) {
            return;
        }

        DebugLog.debug(new StringBuilder("SpeechListener onMsg = ").append(msg.what)
                .toString());
        // Any other what value is logged and otherwise ignored before being passed on to the base
        // Handler.
        switch (msg.what) {
            case 0:
                this.owner.listener.onEvent(msg.arg1, (Bundle) msg.obj);
                break;
            case 1:
                this.owner.listener.onData((byte[]) msg.obj);
                break;
            case 2:
                this.owner.listener.onError((SpeechError) msg.obj);
        }

        super.handleMessage(msg);
    }
}
