package com.solrilix.network.httpclient.api.live;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class LiveDetailRequest extends GetRequest {

    public LiveDetailRequest(final int serviceId) {
        super(buildUrl(serviceId), true);
    }

    public static String buildUrl(final int serviceId) {
        return ApiClient.apiBaseUrl + String.format("live!detail.action?serviceId=%d", serviceId);
    }
}
