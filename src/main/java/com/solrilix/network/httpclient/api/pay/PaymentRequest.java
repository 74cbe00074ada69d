package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * pay!payment.action; the params carry no fields yet, so only the path is sent.
 */
public class PaymentRequest extends GetRequest {

    public PaymentRequest(final PaymentParams params) {
        super(ApiClient.apiBaseUrl + "pay!payment.action", false);
    }
}
