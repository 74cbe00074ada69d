package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A host's row in the star ranking: who, their room and their level.
 */
public class ShowerRankData {
    public int skyId;
    public int roomId;
    public String nickName;
    public int level;

    public void parseJson(JSONObject json) throws JSONException {
        this.skyId = Integer.parseInt(json.getString("skyId"));
        this.roomId = Integer.parseInt(json.getString("roomId"));
        // The nickname is URL-decoded like the other ranking names.
        this.nickName = URLDecoder.decode(json.getString("nickName"));
        this.level = Integer.parseInt(json.getString("level"));
    }
}
