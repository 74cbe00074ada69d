package com.solrilix.network.httpclient.request.model;

/**
 * An order the server opened: its id, the page to pay it on and the address to notify.
 */
public class OrderUrlResult {
    public String orderId;
    public String payUrl;
    public String notifyUrl;
}
