package com.solrilix.network.httpclient.request.hands;

/**
 * The payload of room message 80: hands a user gives to the host.
 */
public class HandsRequest {
    public int count;
    public int roomId;
    public int userId;
    public int targetId;
}
