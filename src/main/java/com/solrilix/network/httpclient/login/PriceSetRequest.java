package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET room!priceSet.action with priceId, roomId.
 */
public class PriceSetRequest extends GetRequest {

    public PriceSetRequest(int priceId, String roomId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "room!priceSet.action", "priceId", priceId, "roomId", roomId), false);
    }
}
