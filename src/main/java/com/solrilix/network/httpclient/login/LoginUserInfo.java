package com.solrilix.network.httpclient.login;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user as the login answer gives it. userId is required; the rest is optional.
 */
public class LoginUserInfo {
    private int userId;
    public String account;
    public String nickName;
    public String token;
    public String signature;
    public int gender;
    public int level;
    public int vipLevel;
    public int wealthLevel;
    public int charmLevel;
    public String birthday;
    public String province;
    public String city;
    public String phone;

    public int getUserId() {
        return userId;
    }

    public void parse(JSONObject json) throws JSONException {
        userId = Integer.parseInt(json.getString("userId"));
        account = json.optString("account", null);
        nickName = json.optString("nickName", null);
        token = json.optString("token", null);
        signature = json.optString("signature", null);
        gender = json.optInt("gender");
        level = json.optInt("level");
        vipLevel = json.optInt("vipLevel");
        wealthLevel = json.optInt("wealthLevel");
        charmLevel = json.optInt("charmLevel");
        birthday = json.optString("birthday", null);
        province = json.optString("province", null);
        city = json.optString("city", null);
        phone = json.optString("phone", null);
    }
}
