package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class ResSetRequest extends GetRequest {

    public ResSetRequest() {
        super(ApiClient.apiBaseUrl + "res!set.action", true);
    }
}
