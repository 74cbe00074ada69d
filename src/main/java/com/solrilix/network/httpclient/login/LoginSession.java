package com.solrilix.network.httpclient.login;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * A login answer {"errorCode":…, "errorMessage":…, "sessionId":…, "results":[user]}: the user
 * (LoginUserInfo) and the session data. A success without a user sets the status to -1.
 */
public class LoginSession extends SimpleResponse {
    private LoginUserInfo userInfo;
    public String sessionData;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        if (!isSuccess()) {
            return;
        }
        try {
            sessionData = json.optString("sessionId", null);
            JSONArray results = json.getJSONArray("results");
            LoginUserInfo info = new LoginUserInfo();
            info.parse(results.getJSONObject(0));
            userInfo = info;
            parseResult(results.getJSONObject(0));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            setStatus(-1);
        }
    }

    /**
     * For subclasses reading more of the user object.
     */
    protected void parseResult(JSONObject result) throws JSONException {
    }

    public LoginUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The token of the current login (LoginTokenHolder).
     */
    public static String getToken() {
        return LoginTokenHolder.getToken();
    }
}
