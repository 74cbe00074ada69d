package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomSessionRequest extends GetRequest {

    public RoomSessionRequest(final int userId, final int roomId) {
        super(buildUrl(userId, roomId), false);
    }

    public static String buildUrl(final int userId, final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!session.action?roomId=%d&userId=%d", roomId, userId);
    }
}
