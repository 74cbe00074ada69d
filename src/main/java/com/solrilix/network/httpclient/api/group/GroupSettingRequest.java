package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * group!setting.action; the params carry no fields yet, so only the path is sent.
 */
public class GroupSettingRequest extends GetRequest {

    public GroupSettingRequest(final GroupSettingParams params) {
        super(ApiClient.apiBaseUrl + "group!setting.action", false);
    }
}
