/*
 * Adapts media socket events to the owning RoomClient. Login success, close and open become its
 * connected, disconnected and reconnecting notifications. Media packets go to its player. Errors
 * either schedule a retry or are reported.
 */
package com.solrilix.roomclient;

import com.solrilix.player.Packet;
import com.solrilix.player.StreamInfo;
import com.solrilix.struct.room.media.StreamNotify;

import java.util.Iterator;

class RoomEventForwarder implements MediaCallback {

    RoomEventForwarder(RoomClient owner) {
        this.owner = owner;
    }

    final RoomClient owner;

    @Override
    public void onLoginSuccess() {
        owner.notifyConnected();
    }

    @Override
    public void onError(int error, String desc) {
        // The owner's isRetryable decides this. Retryable codes go to scheduleHeartbeat with the
        // code, and all others are reported with their description.
        if (owner.isRetryable(error)) {
            owner.scheduleHeartbeat(error);
        } else {
            owner.notifyConnectionError(error, desc);
        }
    }

    @Override
    public void onMediaInfo(Packet info) {
        owner.player.onData(info);
    }

    @Override
    public void onStreamNotify(StreamNotify notify) {
        // The notice's name, URL, state and type are copied into a StreamInfo for the player. The
        // raw notice is then passed to each listener in connectionListeners.
        StreamInfo stream = new StreamInfo();
        stream.setName(notify.getName());
        stream.setUrl(notify.getUrl());
        stream.setState(notify.getState());
        stream.setType(notify.getType());
        owner.player.setAvParam2(stream);

        for (Iterator iterator = owner.connectionListeners.iterator(); iterator.hasNext();) {
            MediaCallback listener = (MediaCallback) iterator.next();
            listener.onStreamNotify(notify);
        }
    }

    @Override
    public void onClosed() {
        owner.notifyDisconnected();
    }

    @Override
    public void onOpened() {
        owner.notifyReconnecting();
    }
}
