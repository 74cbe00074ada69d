package com.solrilix.network.httpclient.request.gift;

/**
 * A prop sent with a message: count, prop, send type, who gives it to whom, and the text.
 */
public class GiftPropRequest {
    public int count;
    public int giftId;
    public int sendType;
    public int roomId;
    public int userId;
    public int targetId;
    public String message;
}
