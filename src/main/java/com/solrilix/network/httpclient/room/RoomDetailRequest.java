package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomDetailRequest extends GetRequest {

    public RoomDetailRequest(final int roomId) {
        super(buildUrl(roomId), true);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!detail.action?roomId=%d", roomId);
    }
}
