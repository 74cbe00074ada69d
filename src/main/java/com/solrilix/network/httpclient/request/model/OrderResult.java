package com.solrilix.network.httpclient.request.model;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * An order the server opened: its id, the pay data for the SDK, the page to pay it on and the
 * address to notify.
 */
public class OrderResult extends SimpleResponse {
    public String orderId;
    public String payInfo;
    public String payUrl;
    public String notifyUrl;
}
