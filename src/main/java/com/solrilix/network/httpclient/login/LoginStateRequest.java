package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET login!state.action, for one room (roomId) when given.
 */
public class LoginStateRequest extends GetRequest {

    public LoginStateRequest() {
        super(ApiClient.apiBaseUrl + "login!state.action", false);
    }

    public LoginStateRequest(int roomId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "login!state.action", "roomId", roomId), false);
    }
}
