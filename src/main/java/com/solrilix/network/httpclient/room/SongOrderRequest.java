package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class SongOrderRequest extends GetRequest {

    public SongOrderRequest(final int songId) {
        super(buildUrl(songId), false);
    }

    public static String buildUrl(final int songId) {
        return ApiClient.apiBaseUrl + String.format("orderSong!order.action?songId=%d", songId);
    }
}
