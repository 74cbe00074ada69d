package com.solrilix.network.httpclient.request.model;

/**
 * An order the server opened: its id, the pay data for the SDK, the page to pay it on and the
 * address to notify.
 */
public class OrderResult {
    public String orderId;
    public String payInfo;
    public String payUrl;
    public String notifyUrl;
}
