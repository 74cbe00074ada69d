package com.solrilix.network.httpclient.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An entry of a categorised item list (an emoticon by code and picture, an SDK item ...): its
 * category (roomId), code and picture.
 */
public class RoomMessage {
    public int roomId;
    public String code;
    public String imageUrl;

    public void parseJson(JSONObject json) throws JSONException {
        this.roomId = Integer.parseInt(json.getString("roomId"));
        this.code = json.getString("code");
        this.imageUrl = json.getString("imageUrl");
    }
}
