package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET service!query.action with serviceId.
 */
public class ServiceQueryRequest extends GetRequest {

    public ServiceQueryRequest(int serviceId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "service!query.action", "serviceId", serviceId), false);
    }
}
