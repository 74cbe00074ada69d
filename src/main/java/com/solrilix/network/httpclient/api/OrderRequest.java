package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class OrderRequest extends GetRequest {

    public OrderRequest(final OrderParams params) {
        super(ApiClient.apiBaseUrl + "order!create.action", false);
    }
}
