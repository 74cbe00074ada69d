package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupListRequest extends GetRequest {

    public GroupListRequest() {
        super(ApiClient.apiBaseUrl + "group!list.action", true);
    }
}
