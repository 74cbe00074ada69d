package com.solrilix.utils.messages;

/**
 * Payload of a lottery or paid-gift command: a GiftSendRequest with the draw's parameters
 * (params / requestData), the gold purchase it pays with (goldRequest, price, payType), the task
 * type, a message, and the time limit and retries of the request.
 */
public class LotteryRequest extends GiftSendRequest {
    public Object params;
    public Object requestData;
    public Object goldRequest;
    public int price;
    public int payType;
    public int taskType;
    public String message;
    public int timeout;
    public int retryCount;
}
