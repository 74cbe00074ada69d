package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST login!account.action with account and password. Built empty it is the payload of command
 * 32, whose account and password fields the sender fills.
 */
public class AccountLoginRequest extends GetRequest {
    public String account;
    public String password;

    public AccountLoginRequest() {
        super(null, false);
    }

    public AccountLoginRequest(AccountLoginParams params) {
        super(ApiClient.apiBaseUrl + "login!account.action", false);
        account = params.account;
        password = params.password;
        addParam("account", params.account);
        addParam("password", params.password);
    }
}
