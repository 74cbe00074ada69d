package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET service!check.action with serviceId.
 */
public class ServiceCheckRequest extends GetRequest {

    public ServiceCheckRequest(int serviceId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "service!check.action", "serviceId", serviceId), false);
    }
}
