package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class SongQueryRequest extends GetRequest {

    public SongQueryRequest(final int songId) {
        super(buildUrl(songId), true);
    }

    public static String buildUrl(final int songId) {
        return ApiClient.apiBaseUrl + String.format("orderSong!query.action?songId=%d", songId);
    }
}
