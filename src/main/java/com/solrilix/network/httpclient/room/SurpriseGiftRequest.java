package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class SurpriseGiftRequest extends GetRequest {

    public SurpriseGiftRequest(final int userId, final int serviceId) {
        super(buildUrl(userId, serviceId), false);
    }

    public static String buildUrl(final int userId, final int serviceId) {
        return ApiClient.apiBaseUrl + String.format("gift!surprise.action?userId=%d&serviceId=%d", userId, serviceId);
    }
}
