package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * GET point!rules.action: the server's point rules (PointRulesResponse), from which MissionManager
 * builds its missions.
 */
public class PointRulesRequest extends GetRequest {

    public PointRulesRequest() {
        super(ApiClient.apiBaseUrl + "point!rules.action", false);
    }
}
