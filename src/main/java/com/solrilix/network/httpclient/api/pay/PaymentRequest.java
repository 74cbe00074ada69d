package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * pay!payment.action: the notice of a payment (orderId, userId, amount).
 */
public class PaymentRequest extends GetRequest {

    public PaymentRequest(final PaymentParams params) {
        super(ApiClient.apiBaseUrl + "pay!payment.action", false);
        addParam("orderId", params.orderId);
        addParam("userId", params.userId);
        addParam("amount", params.amount);
    }
}
