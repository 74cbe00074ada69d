package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET user!checkCode.action with code: the captcha typed to check in.
 */
public class CheckCodeRequest extends GetRequest {

    public CheckCodeRequest(String code) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "user!checkCode.action", "code", code), false);
    }
}
