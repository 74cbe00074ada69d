package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET login!config.action, for a channel and version when given.
 */
public class LoginConfigRequest extends GetRequest {

    public LoginConfigRequest() {
        super(ApiClient.apiBaseUrl + "login!config.action", false);
    }

    public LoginConfigRequest(LoginConfigParams params) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "login!config.action", "channel", params.channel,
                "versionCode", params.versionCode), false);
    }
}
