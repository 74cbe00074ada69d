package com.solrilix.network.httpclient.login;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The logged-in account's state, from results[0]: its account ("accountInfo"), its room
 * credentials ("credentials") and its VIP level ("vipLevel").
 */
public class LoginResponse2 extends SimpleResponse {
    private final LoginAccount account = new LoginAccount();
    private final List<LoginCredentials> credentials = new ArrayList<LoginCredentials>();
    private final VipInfo vipInfo = new VipInfo();

    /** How the VIP badge shows: its visibility and icon resource (0 for none). */
    public static class VipInfo {
        public int level;
        public int visibility = View.GONE;
        public int iconRes;
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONArray results = json.optJSONArray("results");
        JSONObject result = results == null ? null : results.optJSONObject(0);
        if (result == null) {
            return;
        }
        JSONObject info = result.optJSONObject("accountInfo");
        if (info != null) {
            account.parse(info);
        }
        credentials.clear();
        JSONArray list = result.optJSONArray("credentials");
        for (int i = 0; list != null && i < list.length(); i++) {
            LoginCredentials c = new LoginCredentials();
            c.parse(list.optJSONObject(i));
            credentials.add(c);
        }
        vipInfo.level = result.optInt("vipLevel");
        vipInfo.visibility = vipInfo.level > 0 ? View.VISIBLE : View.GONE;
    }

    public LoginAccount getAccount() {
        return account;
    }

    public List<LoginCredentials> getCredentials() {
        return credentials;
    }

    /**
     * The credentials, as the room client's server list.
     */
    public List<LoginCredentials> getLoginResult() {
        return credentials;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }
}
