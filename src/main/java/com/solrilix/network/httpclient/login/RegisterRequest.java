package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST user!register.action with account, password and nickname.
 */
public class RegisterRequest extends GetRequest {

    public RegisterRequest(RegisterParams params) {
        super(ApiClient.apiBaseUrl + "user!register.action", false);
        addParam("account", params.account);
        addParam("password", params.password);
        addParam("nickname", params.nickname);
    }
}
