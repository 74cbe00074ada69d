package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST room!login.action with the service id, the pass code and the room id.
 */
public class RoomLoginRequest extends GetRequest {

    public RoomLoginRequest(int serviceId) {
        super(ApiClient.apiBaseUrl + "room!login.action", false);
        addParam("serviceId", serviceId);
    }

    public void setPassCode(String passCode) {
        addParam("passCode", passCode);
    }

    public void setRoomId(String roomId) {
        addParam("roomId", roomId);
    }
}
