package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftStockRequest extends GetRequest {

    public GiftStockRequest(final int giftId, final int count) {
        super(buildUrl(giftId, count), true);
    }

    public static String buildUrl(final int giftId, final int count) {
        return ApiClient.apiBaseUrl + String.format("gift!stock.action?giftId=%d&count=%d", giftId, count);
    }
}
