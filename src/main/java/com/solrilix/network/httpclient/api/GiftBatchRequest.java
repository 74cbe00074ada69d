package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftBatchRequest extends GetRequest {

    public GiftBatchRequest(final GiftBatchParams params) {
        super(ApiClient.apiBaseUrl + "gift!sendBatch.action", false);
        addParam("targetId", params.targetId);
    }
}
