package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST account!tokenLogin.action with userId, openKey, token.
 */
public class TokenLoginRequest extends GetRequest {

    public TokenLoginRequest(String userId, String openKey, String token) {
        super(ApiClient.apiBaseUrl + "account!tokenLogin.action", false);
        addParam("userId", userId);
        addParam("openKey", openKey);
        addParam("token", token);
    }
}
