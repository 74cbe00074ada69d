package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomCategoryRequest extends GetRequest {

    public RoomCategoryRequest() {
        super(ApiClient.apiBaseUrl + "room!categories.action", true);
    }
}
