package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET room!sendPoint.action with roomId and hostId: the points a stay in a room earns its host.
 */
public class SendPointHttpRequest extends GetRequest {

    public SendPointHttpRequest(PointRequest request) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "room!sendPoint.action", "roomId", request.roomId,
                "hostId", request.hostId), false);
    }
}
