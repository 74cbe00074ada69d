package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * order!create.action; the params carry no fields yet, so only the path is sent.
 */
public class OrderRequest extends GetRequest {

    public OrderRequest(final OrderParams params) {
        super(ApiClient.apiBaseUrl + "order!create.action", false);
    }
}
