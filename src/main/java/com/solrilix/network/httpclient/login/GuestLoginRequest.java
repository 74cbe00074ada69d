package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST login!guest.action with the device id and guest password.
 */
public class GuestLoginRequest extends GetRequest {

    public GuestLoginRequest(GuestLoginParams params) {
        super(ApiClient.apiBaseUrl + "login!guest.action", false);
        addParam("deviceId", params.deviceId);
        addParam("password", params.password);
    }
}
