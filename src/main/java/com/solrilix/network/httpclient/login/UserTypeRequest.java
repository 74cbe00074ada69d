package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!type.action with type.
 */
public class UserTypeRequest extends GetRequest {

    public UserTypeRequest(int type) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!type.action", "type", type), false);
    }
}
