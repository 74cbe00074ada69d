package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.model.UserInfo;

/**
 * POST user!info.action with the user's name, nickname, sex and type.
 */
public class UserInfoRequest extends GetRequest {

    public UserInfoRequest(UserInfo info) {
        super(ApiClient.apiBaseUrl + "user!info.action", false);
        // ApiClient passes name, nickName and sex in UserInfo's account, password and nickname places.
        addParam("name", info.account);
        addParam("nickName", info.password);
        addParam("sex", info.nickname);
        addParam("type", info.type);
    }
}
