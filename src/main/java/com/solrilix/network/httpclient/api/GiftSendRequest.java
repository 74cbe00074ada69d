package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST gift!send.action with the gift's params.
 */
public class GiftSendRequest extends GetRequest {

    public GiftSendRequest(final GiftSendParams params) {
        super(ApiClient.apiBaseUrl + "gift!send.action", false);
        addParam("userId", params.userId);
        addParam("roomId", params.roomId);
        addParam("targetId", params.targetId);
        addParam("giftId", params.giftId);
        addParam("count", params.count);
        addParam("price", params.price);
        addParam("payType", params.payType);
        addParam("message", params.message);
    }
}
