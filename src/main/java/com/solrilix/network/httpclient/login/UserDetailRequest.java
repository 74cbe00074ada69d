package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!detail.action with userId.
 */
public class UserDetailRequest extends GetRequest {

    public UserDetailRequest(int userId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!detail.action", "userId", userId), false);
    }
}
