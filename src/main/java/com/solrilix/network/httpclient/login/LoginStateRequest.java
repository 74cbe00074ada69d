package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * GET login!state.action.
 */
public class LoginStateRequest extends GetRequest {

    public LoginStateRequest() {
        super(ApiClient.apiBaseUrl + "login!state.action", false);
    }
}
