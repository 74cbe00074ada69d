package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.model.Profile;

/**
 * POST user!profileUpdate.action with a profile. Built for a user id it is the payload of the
 * profile command, whose fields the sender fills.
 */
public class ProfileUpdateRequest extends GetRequest {
    public int userId;
    public String nickname;
    public int sex;
    public String provinceId;
    public String cityId;
    public String province;
    public String city;
    public String sign;

    public ProfileUpdateRequest(int userId) {
        super(null, false);
        this.userId = userId;
    }

    public ProfileUpdateRequest(Profile profile) {
        super(ApiClient.apiBaseUrl + "user!profileUpdate.action", false);
        addParam("userId", profile.userId);
        addParam("nickname", profile.nickname);
        addParam("sex", profile.sex);
        addParam("provinceId", profile.provinceId);
        addParam("cityId", profile.cityId);
        addParam("province", profile.province);
        addParam("city", profile.city);
        addParam("sign", profile.signature);
    }

    /**
     * The profile these fields describe.
     */
    public Profile toProfile() {
        Profile p = new Profile();
        p.userId = userId;
        p.nickname = nickname;
        p.sex = sex;
        p.provinceId = provinceId;
        p.cityId = cityId;
        p.province = province;
        p.city = city;
        p.signature = sign;
        return p;
    }
}
