package com.solrilix.network.httpclient.api.live;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * live!setting.action; the params carry no fields yet, so only the path is sent.
 */
public class LiveSettingRequest extends GetRequest {

    public LiveSettingRequest(final LiveSettingParams params) {
        super(ApiClient.apiBaseUrl + "live!setting.action", false);
    }
}
