package com.solrilix.network.httpclient.request;

/**
 * The payload of command 83: a user, the host and the room.
 */
public class UserSessionRequest {
    public int userId;
    public int targetId;
    public int roomId;
}
