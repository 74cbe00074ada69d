package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomKickRequest extends GetRequest {

    public RoomKickRequest(final int roomId, final int userId) {
        super(buildUrl(roomId, userId), false);
    }

    public static String buildUrl(final int roomId, final int userId) {
        return ApiClient.apiBaseUrl + String.format("room!kick.action?roomId=%d&userId=%d", roomId, userId);
    }
}
