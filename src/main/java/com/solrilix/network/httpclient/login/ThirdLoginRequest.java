package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST login!third.action with the platform account and password.
 */
public class ThirdLoginRequest extends GetRequest {

    public ThirdLoginRequest(ThirdLoginParams params) {
        super(ApiClient.apiBaseUrl + "login!third.action", false);
        addParam("account", params.account);
        addParam("password", params.password);
    }
}
