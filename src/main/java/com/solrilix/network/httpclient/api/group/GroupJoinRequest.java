package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * group!join.action; the params carry no fields yet, so only the path is sent.
 */
public class GroupJoinRequest extends GetRequest {

    public GroupJoinRequest(final GroupJoinParams params) {
        super(ApiClient.apiBaseUrl + "group!join.action", false);
    }
}
