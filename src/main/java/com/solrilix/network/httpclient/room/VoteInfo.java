package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A vote of the activity list: its title, its state ("1" while it runs) and its choices.
 */
public class VoteInfo {
    public String title;
    public String state;
    public ArrayList<VoteItem> items = new ArrayList<VoteItem>();

    public void parseJson(JSONObject json) throws JSONException {
        this.title = json.getString("title");
        this.state = json.getString("state");
        items.clear();
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                VoteItem item = new VoteItem();
                item.parseJson(array.getJSONObject(i));
                items.add(item);
            }
        }
    }

    /**
     * Any state other than "1" is closed.
     */
    public boolean isClosed() {
        return state == null || !state.trim().equals("1");
    }
}
