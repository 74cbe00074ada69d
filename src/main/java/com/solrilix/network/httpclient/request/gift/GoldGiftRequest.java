package com.solrilix.network.httpclient.request.gift;

/**
 * A gift paid with gold: count, gift, send type and who gives it to whom.
 */
public class GoldGiftRequest {
    public int count;
    public int giftId;
    public int sendType;
    public int roomId;
    public int userId;
    public int targetId;
}
