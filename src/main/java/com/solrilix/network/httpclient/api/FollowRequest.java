package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class FollowRequest extends GetRequest {

    public FollowRequest(final int serviceIdTo) {
        super(buildUrl(serviceIdTo), false);
    }

    public static String buildUrl(final int serviceIdTo) {
        return ApiClient.apiBaseUrl + String.format("user!follow.action?serviceIdTo=%d", serviceIdTo);
    }
}
