package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!leave.action with subId, leaveSeconds.
 */
public class LeaveRequest extends GetRequest {

    public LeaveRequest(int subId, int leaveSeconds) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!leave.action", "subId", subId, "leaveSeconds", leaveSeconds), false);
    }
}
