package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET room!enter.action with roomNo, openId.
 */
public class RoomEnterRequest extends GetRequest {

    public RoomEnterRequest(String roomNo, String openId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "room!enter.action", "roomNo", roomNo, "openId", openId), false);
    }
}
