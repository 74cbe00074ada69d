package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A row in the red packet ranking.
 */
public class PacketsRankData {
    public int skyId;
    public String nickName;
    public int level;

    public void parseJson(JSONObject json) throws JSONException {
        this.skyId = Integer.parseInt(json.getString("skyId"));
        // The nickname is URL-decoded like the other ranking names.
        this.nickName = URLDecoder.decode(json.getString("nickName"));
        this.level = Integer.parseInt(json.getString("level"));
    }
}
