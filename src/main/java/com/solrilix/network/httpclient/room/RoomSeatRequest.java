package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomSeatRequest extends GetRequest {

    public RoomSeatRequest(final int roomId, final int seat) {
        super(buildUrl(roomId, seat), false);
    }

    public static String buildUrl(final int roomId, final int seat) {
        return ApiClient.apiBaseUrl + String.format("room!seat.action?roomId=%d&seat=%d", roomId, seat);
    }
}
