package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.api.entity.StatusResponse;

/**
 * The user's level ("level" of results[0]).
 */
public class UserLevelResponse extends StatusResponse {
    private final LevelInfo levelInfo = new LevelInfo();

    /** A user's level. */
    public static class LevelInfo {
        public int level;
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        if (result != null) {
            levelInfo.level = result.optInt("level");
        }
    }

    public LevelInfo getLevelInfo() {
        return levelInfo;
    }
}
