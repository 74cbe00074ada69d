/*
 * Handles the room client's queued work. Message 131073 calls the owner's retryPlayback, and any
 * other message is ignored.
 */
package com.solrilix.roomclient;

import android.os.Handler;
import android.os.Message;

class RoomMessageHandler extends Handler {

    RoomMessageHandler(RoomClient owner) {
        this.owner = owner;
    }

    final RoomClient owner;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 131073:
                owner.retryPlayback();
                break;
            default:
                break;
        }
    }
}
