package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET login!openId.action with serviceId, openId.
 */
public class OpenIdLoginRequest extends GetRequest {

    public OpenIdLoginRequest(int serviceId, String openId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "login!openId.action", "serviceId", serviceId, "openId", openId), false);
    }
}
