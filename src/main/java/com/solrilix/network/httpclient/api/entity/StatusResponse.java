package com.solrilix.network.httpclient.api.entity;

import org.json.JSONObject;

import com.solrilix.network.httpclient.login.LoginResult;

/**
 * A status value shown on the main page ("value", 0 when absent). The account answers built on
 * it (user detail, command 85) carry the user as a login does, which the room reads as a
 * LoginResult (RoomSessionObserver: the account's points).
 */
public class StatusResponse extends LoginResult {
    public int value;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        value = json.optInt("value", 0);
    }
}
