package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class SongSelectRequest extends GetRequest {

    public SongSelectRequest(final int songId) {
        super(buildUrl(songId), false);
    }

    public static String buildUrl(final int songId) {
        return ApiClient.apiBaseUrl + String.format("orderSong!select.action?songId=%d", songId);
    }
}
