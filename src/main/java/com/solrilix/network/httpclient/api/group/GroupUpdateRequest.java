package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * group!update.action; the params carry no fields yet, so only the path is sent.
 */
public class GroupUpdateRequest extends GetRequest {

    public GroupUpdateRequest(final GroupUpdateParams params) {
        super(ApiClient.apiBaseUrl + "group!update.action", false);
    }
}
