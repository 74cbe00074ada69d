package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!signRecord.action with id.
 */
public class SignRecordRequest extends GetRequest {

    public SignRecordRequest(int id) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!signRecord.action", "id", id), false);
    }
}
