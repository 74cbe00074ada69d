package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!loginStatus.action with id.
 */
public class LoginStatusRequest extends GetRequest {

    public LoginStatusRequest(int id) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!loginStatus.action", "id", id), false);
    }
}
