package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * gift!pack.action; the params carry no fields yet, so only the path is sent.
 */
public class GiftPackRequest extends GetRequest {

    public GiftPackRequest(final GiftPackParams params) {
        super(ApiClient.apiBaseUrl + "gift!pack.action", false);
    }
}
