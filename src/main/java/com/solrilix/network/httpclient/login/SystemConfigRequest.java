package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * GET app!systemConfig.action.
 */
public class SystemConfigRequest extends GetRequest {

    public SystemConfigRequest() {
        super(ApiClient.apiBaseUrl + "app!systemConfig.action", false);
    }
}
