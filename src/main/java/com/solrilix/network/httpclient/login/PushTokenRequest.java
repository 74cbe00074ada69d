package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST user!pushToken.action with the device type and the push token (setToken).
 */
public class PushTokenRequest extends GetRequest {

    public PushTokenRequest(int deviceType) {
        super(ApiClient.apiBaseUrl + "user!pushToken.action", false);
        addParam("deviceType", deviceType);
    }

    public void setToken(String token) {
        addParam("token", token);
    }
}
