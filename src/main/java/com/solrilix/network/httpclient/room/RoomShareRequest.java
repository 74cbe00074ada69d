package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomShareRequest extends GetRequest {

    public RoomShareRequest(final int roomId) {
        super(buildUrl(roomId), false);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!share.action?roomId=%d", roomId);
    }
}
