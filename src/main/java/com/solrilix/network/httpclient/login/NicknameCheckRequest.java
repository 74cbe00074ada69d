package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!nicknameCheck.action with serviceId, userId.
 */
public class NicknameCheckRequest extends GetRequest {

    public NicknameCheckRequest(int serviceId, String userId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!nicknameCheck.action", "serviceId", serviceId, "userId", userId), false);
    }
}
