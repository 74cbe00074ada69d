package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class UserRankRequest extends GetRequest {

    public UserRankRequest(final int roomId) {
        super(buildUrl(roomId), true);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("rank!user.action?roomId=%d", roomId);
    }
}
