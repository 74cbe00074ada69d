package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomGiftRequest extends GetRequest {

    public RoomGiftRequest(final int roomId, final int giftId) {
        super(buildUrl(roomId, giftId), false);
    }

    public static String buildUrl(final int roomId, final int giftId) {
        return ApiClient.apiBaseUrl + String.format("room!gift.action?roomId=%d&giftId=%d", roomId, giftId);
    }
}
