package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET orderSong!list.action with userId: the songs a user may order.
 */
public class SongListRequest extends GetRequest {

    public SongListRequest(int userId) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "orderSong!list.action", "userId", userId), false);
    }
}
