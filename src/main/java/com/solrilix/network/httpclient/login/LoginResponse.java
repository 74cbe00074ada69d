package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to a web account registration: the device id ("deviceId" of results[0]) the login
 * then uses.
 */
public class LoginResponse extends SimpleResponse {
    private String deviceId;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        deviceId = result == null ? null : result.optString("deviceId", null);
    }

    public String getDeviceId() {
        return deviceId;
    }
}
