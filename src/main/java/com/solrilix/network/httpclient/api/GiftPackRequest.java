package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftPackRequest extends GetRequest {

    public GiftPackRequest(final GiftPackParams params) {
        super(ApiClient.apiBaseUrl + "gift!pack.action", false);
    }
}
