package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * gift!send.action; the params carry no fields yet, so only the path is sent.
 */
public class GiftSendRequest extends GetRequest {

    public GiftSendRequest(final GiftSendParams params) {
        super(ApiClient.apiBaseUrl + "gift!send.action", false);
    }
}
