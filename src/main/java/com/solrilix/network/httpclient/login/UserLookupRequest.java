package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!lookup.action with userId.
 */
public class UserLookupRequest extends GetRequest {

    public UserLookupRequest(String userId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!lookup.action", "userId", userId), false);
    }
}
