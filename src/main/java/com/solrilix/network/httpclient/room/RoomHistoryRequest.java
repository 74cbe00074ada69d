package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomHistoryRequest extends GetRequest {

    public RoomHistoryRequest(final int id) {
        super(buildUrl(id), true);
    }

    public static String buildUrl(final int id) {
        return ApiClient.apiBaseUrl + String.format("room!history.action?id=%d", id);
    }
}
