package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * GET app!version.action.
 */
public class VersionRequest extends GetRequest {

    public VersionRequest() {
        super(ApiClient.apiBaseUrl + "app!version.action", false);
    }
}
