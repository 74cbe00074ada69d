package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST gift!sendBatch.action with the batch's target.
 */
public class GiftBatchRequest extends GetRequest {

    public GiftBatchRequest(final GiftBatchParams params) {
        super(ApiClient.apiBaseUrl + "gift!sendBatch.action", false);
        addParam("targetId", params.targetId);
    }
}
