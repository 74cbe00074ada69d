package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupUpdateRequest extends GetRequest {

    public GroupUpdateRequest(final GroupUpdateParams params) {
        super(ApiClient.apiBaseUrl + "group!update.action", false);
    }
}
