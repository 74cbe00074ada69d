package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!heartbeat.action with pushToken.
 */
public class HeartbeatRequest extends GetRequest {

    public HeartbeatRequest(String pushToken) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!heartbeat.action", "pushToken", pushToken), false);
    }
}
