package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * GET login!logout.action.
 */
public class LogoutRequest extends GetRequest {

    public LogoutRequest() {
        super(ApiClient.apiBaseUrl + "login!logout.action", false);
    }
}
