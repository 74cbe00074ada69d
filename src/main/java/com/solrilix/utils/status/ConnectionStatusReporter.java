package com.solrilix.utils.status;

import com.solrilix.log.Logger;
import com.solrilix.manager.RoomManager;

/**
 * Logs the room screen's connection events (1 resume, 2/7 leaving, 3 destroy, 4 screen off,
 * 5 screen on, 6 entered) with the room's media state.
 */
public class ConnectionStatusReporter {
    private final RoomManager roomManager;

    public ConnectionStatusReporter(RoomManager roomManager) {
        this.roomManager = roomManager;
    }

    public void report(int event) {
        Logger.log("RoomStatus", "event=" + event + " media=" + roomManager.getMediaStatus());
    }
}
