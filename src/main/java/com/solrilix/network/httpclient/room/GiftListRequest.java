package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GiftListRequest extends GetRequest {

    public GiftListRequest() {
        super(ApiClient.apiBaseUrl + "gift!list.action", true);
    }
}
