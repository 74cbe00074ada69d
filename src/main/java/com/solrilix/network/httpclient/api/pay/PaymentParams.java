package com.solrilix.network.httpclient.api.pay;

/**
 * A payment the app tells the server of: the order, the user who paid and the amount (cents).
 */
public class PaymentParams {
    public String orderId;
    public int userId;
    public int amount;
}
