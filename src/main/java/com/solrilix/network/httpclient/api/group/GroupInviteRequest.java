package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * group!invite.action; the params carry no fields yet, so only the path is sent.
 */
public class GroupInviteRequest extends GetRequest {

    public GroupInviteRequest(final GroupInviteParams params) {
        super(ApiClient.apiBaseUrl + "group!invite.action", false);
    }
}
