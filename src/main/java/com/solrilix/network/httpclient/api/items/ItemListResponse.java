package com.solrilix.network.httpclient.api.items;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.ListResponse;
import com.solrilix.network.httpclient.api.model.ItemInfo;

/**
 * The item list, read from "results".
 */
public class ItemListResponse extends ListResponse {
    private final List<ItemInfo> items = new ArrayList<ItemInfo>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // Cleared on each parse; a bad element keeps the items before it.
        items.clear();
        try {
            JSONArray array = json.getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                ItemInfo item = new ItemInfo();
                item.parseJson(array.getJSONObject(i));
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<ItemInfo> getItems() {
        return items;
    }
}
