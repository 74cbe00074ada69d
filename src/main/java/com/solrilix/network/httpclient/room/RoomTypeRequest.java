package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomTypeRequest extends GetRequest {

    public RoomTypeRequest() {
        super(ApiClient.apiBaseUrl + "room!types.action", true);
    }
}
