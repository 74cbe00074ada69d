package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomMessageRequest extends GetRequest {

    public RoomMessageRequest(final int accountId) {
        super(buildUrl(accountId), true);
    }

    public static String buildUrl(final int accountId) {
        return ApiClient.apiBaseUrl + String.format("room!messages.action?accountId=%d", accountId);
    }
}
