package com.solrilix.network.httpclient.request.score;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET score!exchange.action with itemId and points: exchanges score points for an item.
 */
public class ScoreExchangeHttpRequest extends GetRequest {

    public ScoreExchangeHttpRequest(ScoreExchangeRequest request) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "score!exchange.action", "itemId", request.itemId,
                "points", request.points), false);
    }
}
