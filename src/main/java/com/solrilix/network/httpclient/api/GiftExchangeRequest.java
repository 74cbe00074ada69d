package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftExchangeRequest extends GetRequest {

    public GiftExchangeRequest(final int giftId, final int count) {
        super(buildUrl(giftId, count), false);
    }

    public static String buildUrl(final int giftId, final int count) {
        return ApiClient.apiBaseUrl + String.format("gift!exchange.action?giftId=%d&count=%d", giftId, count);
    }
}
