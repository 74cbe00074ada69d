package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET account!bindCheck.action with uid, serviceId.
 */
public class BindCheckRequest extends GetRequest {

    public BindCheckRequest(String uid, int serviceId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "account!bindCheck.action", "uid", uid, "serviceId", serviceId), false);
    }
}
