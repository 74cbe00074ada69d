package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET lottery!draw.action with subId.
 */
public class LotteryRequest extends GetRequest {

    public LotteryRequest(int subId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "lottery!draw.action", "subId", subId), false);
    }
}
