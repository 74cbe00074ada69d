package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomLevelRequest extends GetRequest {

    public RoomLevelRequest(final int roomId) {
        super(buildUrl(roomId), true);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!level.action?roomId=%d", roomId);
    }
}
