package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!dailyReward.action with id.
 */
public class DailyRewardRequest extends GetRequest {

    public DailyRewardRequest(int id) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!dailyReward.action", "id", id), false);
    }
}
