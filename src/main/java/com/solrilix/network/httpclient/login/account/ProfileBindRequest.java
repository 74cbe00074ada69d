package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET account!profileBind.action with id, userName, portrait.
 */
public class ProfileBindRequest extends GetRequest {

    public ProfileBindRequest(String id, String userName, String portrait) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "account!profileBind.action", "id", id, "userName", userName, "portrait", portrait), false);
    }
}
