package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomGetRoomPicReq extends GetRequest {

    public RoomGetRoomPicReq(final int roomId, final int type) {
        super(buildUrl(roomId, type), true);
    }

    public static String buildUrl(final int roomId, final int type) {
        return ApiClient.apiBaseUrl + String.format("room!getRoomPic.action?roomId=%d&type=%d", roomId, type);
    }
}
