package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomFollowRequest extends GetRequest {

    public RoomFollowRequest(final int roomId) {
        super(buildUrl(roomId), false);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!follow.action?roomId=%d", roomId);
    }
}
