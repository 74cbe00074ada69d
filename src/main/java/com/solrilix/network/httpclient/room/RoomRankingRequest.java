package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomRankingRequest extends GetRequest {

    public RoomRankingRequest() {
        super(ApiClient.apiBaseUrl + "rank!room.action", true);
    }
}
