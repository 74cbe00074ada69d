/*
 * Handles the reply to a media address request for a RoomClient. A nonzero status reports error -3
 * with a localized failure text to the owner's room callback. Success stores the returned
 * RoomSession, starts playback, logs the host and port, and reports code 0.
 */
package com.solrilix.roomclient;

import com.solrilix.StringResourceIds;
import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.network.httpclient.room.RoomSession;

class AddressCallback implements RequestCallback {
    AddressCallback(RoomClient owner) {
        this.owner = owner;
    }

    final RoomClient owner;

    @Override
    public void onResult(int type, int status, int what, HttpResult result) {
        if (status != 0) {
            if (null != owner.roomCallback) {
                String text = owner.context.getResources().getString(StringResourceIds.room_media_failed);
                owner.roomCallback.onError(-3, text);
            }
        } else {
            // The log line below reads currentSession, so it has to be assigned before the log
            // runs.
            owner.currentSession = (RoomSession) result;
            owner.startPlayback();

            Logger.log("RoomClient1", "getAddressSuccess host=" + owner.currentSession.getHost() + " port=" + owner.currentSession.getPort());

            if (null != owner.roomCallback) {
                // Success also goes through onError, as code 0 with a null message.
                owner.roomCallback.onError(0, null);
            }
        }
    }
}
