package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST login!password.action with account, password.
 */
public class PasswordLoginRequest extends GetRequest {

    public PasswordLoginRequest(String account, String password) {
        super(ApiClient.apiBaseUrl + "login!password.action", false);
        addParam("account", account);
        addParam("password", password);
    }
}
