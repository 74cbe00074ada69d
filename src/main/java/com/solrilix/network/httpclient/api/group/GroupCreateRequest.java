package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * group!create.action; the params carry no fields yet, so only the path is sent.
 */
public class GroupCreateRequest extends GetRequest {

    public GroupCreateRequest(final GroupCreateParams params) {
        super(ApiClient.apiBaseUrl + "group!create.action", false);
    }
}
