package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class PacketRankRequest extends GetRequest {

    public PacketRankRequest(final int roomId) {
        super(buildUrl(roomId), true);
    }

    public static String buildUrl(final int roomId) {
        return ApiClient.apiBaseUrl + String.format("rank!packet.action?roomId=%d", roomId);
    }
}
