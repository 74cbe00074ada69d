package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupInfoRequest extends GetRequest {

    public GroupInfoRequest() {
        super(ApiClient.apiBaseUrl + "group!info.action", true);
    }
}
