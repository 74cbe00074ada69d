package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user of a room's user list.
 */
public class RoomUserItem {
    public int userId;

    public void parseJson(JSONObject json) throws JSONException {
        this.userId = Integer.parseInt(json.getString("userId"));
    }
}
