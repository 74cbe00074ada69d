package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftRecordsRequest extends GetRequest {

    public GiftRecordsRequest(final int roomId, final int streamType) {
        super(buildUrl(roomId, streamType), true);
    }

    public static String buildUrl(final int roomId, final int streamType) {
        return ApiClient.apiBaseUrl + String.format("gift!records.action?roomId=%d&streamType=%d", roomId, streamType);
    }
}
