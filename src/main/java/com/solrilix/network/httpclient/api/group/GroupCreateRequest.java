package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupCreateRequest extends GetRequest {

    public GroupCreateRequest(final GroupCreateParams params) {
        super(ApiClient.apiBaseUrl + "group!create.action", false);
    }
}
