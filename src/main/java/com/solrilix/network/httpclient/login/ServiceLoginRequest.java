package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET service!login.action with serviceId.
 */
public class ServiceLoginRequest extends GetRequest {

    public ServiceLoginRequest(int serviceId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "service!login.action", "serviceId", serviceId), false);
    }
}
