/*
 * Events a media socket reports to its client: login success, each media packet, errors with a
 * code and description, the opening and closing of the connection, and stream notifications.
 */
package com.solrilix.roomclient;

import com.solrilix.player.Packet;
import com.solrilix.struct.room.media.StreamNotify;

public interface MediaCallback {

    public void onLoginSuccess();
    
    void onMediaInfo(Packet info);

    void onError(int errorCode, String description);

    void onClosed();

    void onOpened();

    void onStreamNotify(StreamNotify notify);

}
