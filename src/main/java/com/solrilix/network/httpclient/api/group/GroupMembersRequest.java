package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupMembersRequest extends GetRequest {

    public GroupMembersRequest() {
        super(ApiClient.apiBaseUrl + "group!members.action", true);
    }
}
