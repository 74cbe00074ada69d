package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomFansRequest extends GetRequest {

    public RoomFansRequest(final int roomId) {
        super(buildUrl(roomId), true);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!fans.action?roomId=%d", roomId);
    }
}
