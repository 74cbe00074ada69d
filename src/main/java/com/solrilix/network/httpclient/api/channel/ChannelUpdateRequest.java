package com.solrilix.network.httpclient.api.channel;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * channel!update.action; the params carry no fields yet, so only the path is sent.
 */
public class ChannelUpdateRequest extends GetRequest {

    public ChannelUpdateRequest(final ChannelUpdateParams params) {
        super(ApiClient.apiBaseUrl + "channel!update.action", false);
    }
}
