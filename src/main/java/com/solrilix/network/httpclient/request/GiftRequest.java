package com.solrilix.network.httpclient.request;

/**
 * A gift bought through a pay order: the order it was paid with and the buyer.
 */
public class GiftRequest {
    public String orderId;
    public int userId;
}
