package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomMemberRequest extends GetRequest {

    public RoomMemberRequest(final int roomId, final int userId) {
        super(buildUrl(roomId, userId), true);
    }

    public static String buildUrl(final int roomId, final int userId) {
        return ApiClient.apiBaseUrl + String.format("room!member.action?roomId=%d&userId=%d", roomId, userId);
    }
}
