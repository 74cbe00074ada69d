package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!signIn.action with subId.
 */
public class SignInRequest extends GetRequest {

    public SignInRequest(int subId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!signIn.action", "subId", subId), false);
    }
}
