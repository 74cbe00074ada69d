package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.MPHttpClientImage;

/**
 * A banner of the pay page: its picture and the room link it opens.
 */
public class BannerInfo {
    public String picSrc;
    public String roomUrl;

    public void parseJson(JSONObject json) throws JSONException {
        this.picSrc = json.getString("picSrc");
        this.roomUrl = json.getString("roomUrl");
    }

    public String getImageUrl() {
        return MPHttpClientImage.toImageUrl(picSrc);
    }

    public String getRoomUrl() {
        return roomUrl;
    }
}
