package com.solrilix.network.httpclient.login;

/**
 * Payload of the send-points command: points for the host (hostId) of a room.
 */
public class PointRequest {
    public final int roomId;
    public final int hostId;

    public PointRequest(int roomId, int hostId) {
        this.roomId = roomId;
        this.hostId = hostId;
    }
}
