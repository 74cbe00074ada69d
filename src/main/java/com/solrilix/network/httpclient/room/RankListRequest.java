package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET rank!&lt;list&gt;.action with count: one ranking list (hosts, users, this and last week's
 * gifts).
 */
public class RankListRequest extends GetRequest {

    public RankListRequest(String list, int count) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "rank!" + list + ".action", "count", count), true);
    }
}
