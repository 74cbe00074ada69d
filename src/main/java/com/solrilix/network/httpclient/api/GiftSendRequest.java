package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftSendRequest extends GetRequest {

    public GiftSendRequest(final GiftSendParams params) {
        super(ApiClient.apiBaseUrl + "gift!send.action", false);
    }
}
