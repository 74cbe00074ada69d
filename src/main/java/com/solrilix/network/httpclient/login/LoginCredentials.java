package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

/**
 * The account's access to one room server: the room it is for (targetId, 0 for every room), the
 * token and extra value sent at room login, the flags (FlagSet) with their version, and the
 * privilege flags.
 */
public class LoginCredentials {
    public int targetId;
    public String token;
    public int extra;
    public int flags;
    public int version;
    public int privilegeFlags;

    public void parse(JSONObject json) {
        targetId = json.optInt("targetId");
        token = json.optString("token", null);
        extra = json.optInt("extra");
        flags = json.optInt("flags");
        version = json.optInt("version");
        privilegeFlags = json.optInt("privilegeFlags");
    }
}
