package com.solrilix.network.httpclient.api.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A room of a room group: id, shown name, picture, status and host.
 */
public class RoomItem {
    public int roomId;
    public String showName;
    public String picUrl;
    public int status;
    /** The room's host (0 when the list names none). */
    public int skyId;

    public void parseJson(JSONObject json) throws JSONException {
        this.roomId = Integer.parseInt(json.getString("roomId"));
        this.showName = json.getString("showName");
        this.picUrl = json.optString("picUrl", null);
        this.status = Integer.parseInt(json.getString("status"));
        this.skyId = json.optInt("skyId", 0);
    }
}
