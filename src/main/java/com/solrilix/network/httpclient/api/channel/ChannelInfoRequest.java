package com.solrilix.network.httpclient.api.channel;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class ChannelInfoRequest extends GetRequest {

    public ChannelInfoRequest(final int channelId) {
        super(buildUrl(channelId), true);
    }

    public static String buildUrl(final int channelId) {
        return ApiClient.apiBaseUrl + String.format("channel!info.action?channelId=%d", channelId);
    }
}
