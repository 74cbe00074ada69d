package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!bind.action with serviceId, userId.
 */
public class UserBindRequest extends GetRequest {

    public UserBindRequest(int serviceId, String userId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!bind.action", "serviceId", serviceId, "userId", userId), false);
    }
}
