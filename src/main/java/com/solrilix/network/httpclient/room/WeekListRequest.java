package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class WeekListRequest extends GetRequest {

    public WeekListRequest(final int roomId, final int size) {
        super(buildUrl(roomId, size), true);
    }

    public static String buildUrl(final int roomId, final int size) {
        return ApiClient.apiBaseUrl + String.format("rank!weekList.action?roomId=%d&size=%d", roomId, size);
    }
}
