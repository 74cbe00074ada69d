package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

/**
 * A user entry of the user lists: profile fields and the names of its head picture and of the
 * picture's thumbnail.
 */
public class LoginUserItem {
    public String nickname;
    public int sex;
    public String sign;
    public String provinceId;
    public String cityId;
    private String headName;
    private String thumbName;

    public void parse(JSONObject json) {
        nickname = json.optString("nickname", null);
        sex = json.optInt("sex");
        sign = json.optString("sign", null);
        provinceId = json.optString("provinceId", null);
        cityId = json.optString("cityId", null);
        headName = json.optString("headName", null);
        thumbName = json.optString("thumbName", null);
    }

    public String getHeadName() {
        return headName;
    }

    public String getThumbName() {
        return thumbName;
    }
}
