package com.solrilix.network.httpclient.api.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A group of rooms, a column of the lists ("columnId", "name"); a group without "rooms" has a null
 * list.
 */
public class RoomGroup {
    public List<RoomItem> rooms;
    public int columnId;
    public String name;

    public void parseJson(JSONObject json) throws JSONException {
        columnId = json.optInt("columnId");
        name = json.optString("name", null);
        JSONArray array = json.optJSONArray("rooms");
        if (array != null) {
            rooms = new ArrayList<RoomItem>();
            for (int i = 0; i < array.length(); i++) {
                RoomItem room = new RoomItem();
                room.parseJson(array.getJSONObject(i));
                rooms.add(room);
            }
        }
    }
}
