package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupQuitRequest extends GetRequest {

    public GroupQuitRequest(final int groupId) {
        super(buildUrl(groupId), false);
    }

    public static String buildUrl(final int groupId) {
        return ApiClient.apiBaseUrl + String.format("group!quit.action?groupId=%d", groupId);
    }
}
