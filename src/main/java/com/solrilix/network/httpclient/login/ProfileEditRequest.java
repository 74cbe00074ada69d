package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.model.UserInfo;

/**
 * POST user!profileEdit.action with the user's name, nickname and sex.
 */
public class ProfileEditRequest extends GetRequest {

    public ProfileEditRequest(UserInfo info) {
        super(ApiClient.apiBaseUrl + "user!profileEdit.action", false);
        // ApiClient passes name, nickName and sex in UserInfo's account, password and nickname places.
        addParam("name", info.account);
        addParam("nickName", info.password);
        addParam("sex", info.nickname);
    }
}
