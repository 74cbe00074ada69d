package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!search.action with userId.
 */
public class UserSearchRequest extends GetRequest {

    public UserSearchRequest(String userId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!search.action", "userId", userId), false);
    }
}
