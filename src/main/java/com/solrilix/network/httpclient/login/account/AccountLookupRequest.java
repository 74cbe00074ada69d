package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET account!lookup.action with uid.
 */
public class AccountLookupRequest extends GetRequest {

    public AccountLookupRequest(String uid) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "account!lookup.action", "uid", uid), false);
    }
}
