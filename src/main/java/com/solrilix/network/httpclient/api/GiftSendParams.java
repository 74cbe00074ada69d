package com.solrilix.network.httpclient.api;

/**
 * A gift sent in a room: who gives how many of which gift to whom, its unit price, how it is
 * paid (1 points, 2 prop, 4 gold) and the text sent with it.
 */
public class GiftSendParams {
    public int userId;
    public int roomId;
    public int targetId;
    public int giftId;
    public int count;
    public int price;
    public int payType;
    public String message;
}
