package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomConfigRequest extends GetRequest {

    public RoomConfigRequest() {
        super(ApiClient.apiBaseUrl + "room!config.action", true);
    }
}
