package com.solrilix.network.httpclient.request.gift;

/**
 * A gift sent to a user in a room: count, gift, send type and who gives it to whom.
 */
public class GiftSendRequest {
    public int count;
    public int giftId;
    public int sendType;
    public int roomId;
    public int userId;
    public int targetId;
}
