package com.solrilix.network.httpclient.api.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.ListResponse;
import com.solrilix.network.httpclient.api.model.RoomMessage;

/**
 * The room groups ("results") and the categorised items ("items") of the room list.
 */
public class RoomListResponse extends ListResponse {
    private final List<RoomGroup> groups = new ArrayList<RoomGroup>();
    private final List<RoomMessage> items = new ArrayList<RoomMessage>();

    /**
     * Both lists are cleared and parsed on their own, so a missing key empties only its list. A
     * bad element keeps the entries before it.
     */
    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        groups.clear();
        try {
            JSONArray array = json.getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                RoomGroup group = new RoomGroup();
                group.parseJson(array.getJSONObject(i));
                groups.add(group);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        items.clear();
        try {
            JSONArray array = json.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                RoomMessage item = new RoomMessage();
                item.parseJson(array.getJSONObject(i));
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<RoomGroup> getGroups() {
        return groups;
    }

    public List<RoomMessage> getItems() {
        return items;
    }
}
