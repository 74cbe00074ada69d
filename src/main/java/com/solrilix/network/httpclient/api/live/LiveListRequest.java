package com.solrilix.network.httpclient.api.live;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class LiveListRequest extends GetRequest {

    public LiveListRequest() {
        super(ApiClient.apiBaseUrl + "live!list.action", true);
    }
}
