package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.model.UserInfo;

/**
 * POST user!info.action with the user's nickname, password, account and type.
 */
public class UserInfoRequest extends GetRequest {

    public UserInfoRequest(UserInfo info) {
        super(ApiClient.apiBaseUrl + "user!info.action", false);
        addParam("nickname", info.nickname);
        addParam("password", info.password);
        addParam("account", info.account);
        addParam("type", info.type);
    }
}
