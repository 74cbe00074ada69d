package com.solrilix.utils.messages;

import android.os.Message;

/**
 * Receives the replies of the command channel on the main thread: what is the reply code, arg1 0
 * for success, obj the CommandMessage that was sent, now carrying the result or the error.
 * Listeners take the reply under one of three names; the channel calls handleMessage, which
 * passes it on to onMessage, which passes it on to postMessage.
 */
public interface MessageListener {
    default void handleMessage(Message msg) {
        onMessage(msg);
    }

    default void onMessage(Message msg) {
        postMessage(msg);
    }

    default void postMessage(Message msg) {
    }
}
