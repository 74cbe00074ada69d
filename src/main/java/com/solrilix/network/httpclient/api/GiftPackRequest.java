package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * gift!pack.action: the user's bag, or with a code the pack of that code opened.
 */
public class GiftPackRequest extends GetRequest {

    public GiftPackRequest(final GiftPackParams params) {
        super(ApiClient.apiBaseUrl + "gift!pack.action", false);
        addParam("userId", params.userId);
        addParam("roomId", params.roomId);
        if (params.code != null) {
            addParam("code", params.code);
        }
    }
}
