package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * pay!query.action; the params carry no fields yet, so only the path is sent.
 */
public class PayQueryRequest extends GetRequest {

    public PayQueryRequest(final PayQueryParams params) {
        super(ApiClient.apiBaseUrl + "pay!query.action", false);
    }
}
