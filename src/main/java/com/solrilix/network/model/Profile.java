package com.solrilix.network.model;

import org.json.JSONObject;

/**
 * A user's public profile: portrait and signature, both optional.
 */
public class Profile {
    public String portrait;
    public String signature;
    /** The fields a profile update sends besides the signature. */
    public int userId;
    public String nickname;
    public int sex;
    public String provinceId;
    public String cityId;
    public String province;
    public String city;

    public void parseJson(JSONObject json) {
        this.portrait = json.optString("portrait", null);
        this.signature = json.optString("signature", null);
    }
}
