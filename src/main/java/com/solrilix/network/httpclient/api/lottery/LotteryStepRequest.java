package com.solrilix.network.httpclient.api.lottery;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET lottery!&lt;step&gt;.action with id and value: one step of a lottery before the draw
 * (start, list, state, open).
 */
public class LotteryStepRequest extends GetRequest {

    public LotteryStepRequest(String step, int id, int value) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "lottery!" + step + ".action", "id", id, "value", value), false);
    }
}
