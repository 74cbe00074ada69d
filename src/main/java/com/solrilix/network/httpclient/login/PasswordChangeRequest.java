package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST user!passwordChange.action with oldPassword, newPassword.
 */
public class PasswordChangeRequest extends GetRequest {

    public PasswordChangeRequest(String oldPassword, String newPassword) {
        super(ApiClient.apiBaseUrl + "user!passwordChange.action", false);
        addParam("oldPassword", oldPassword);
        addParam("newPassword", newPassword);
    }
}
