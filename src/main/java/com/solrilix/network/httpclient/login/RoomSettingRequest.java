package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST room!setting.action for a service: the room options and the account's settings.
 */
public class RoomSettingRequest extends GetRequest {

    public RoomSettingRequest(int serviceIdTo) {
        super(ApiClient.apiBaseUrl + "room!setting.action", false);
        addParam("serviceIdTo", serviceIdTo);
    }

    public void setOptions(int roomId, int gift) {
        addParam("roomId", roomId);
        addParam("gift", gift);
    }

    public void setParams(int accountId, int password, int roomName, int roomState) {
        addParam("accountId", accountId);
        addParam("password", password);
        addParam("roomName", roomName);
        addParam("roomState", roomState);
    }
}
