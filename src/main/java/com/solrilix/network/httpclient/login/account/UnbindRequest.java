package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET account!unbind.action with uid, serviceId.
 */
public class UnbindRequest extends GetRequest {

    public UnbindRequest(String uid, int serviceId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "account!unbind.action", "uid", uid, "serviceId", serviceId), false);
    }
}
