package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.ListResponse;

/**
 * The users of a room, read from "results".
 */
public class RoomUserListResponse extends ListResponse {
    private final List<RoomUserItem> users = new ArrayList<RoomUserItem>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // Cleared on each parse; a bad element keeps the users before it.
        users.clear();
        try {
            JSONArray array = json.getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                RoomUserItem user = new RoomUserItem();
                user.parseJson(array.getJSONObject(i));
                users.add(user);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<RoomUserItem> getUsers() {
        return users;
    }
}
