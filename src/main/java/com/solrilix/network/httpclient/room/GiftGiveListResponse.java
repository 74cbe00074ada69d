package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.ListResponse;

/**
 * The givers of a room's gifts, read from "results".
 */
public class GiftGiveListResponse extends ListResponse {
    private final List<GiftGiveInfo> gifts = new ArrayList<GiftGiveInfo>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // Cleared on each parse; a bad element keeps the entries before it.
        gifts.clear();
        try {
            JSONArray array = json.getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                GiftGiveInfo info = new GiftGiveInfo();
                info.parse(array.getJSONObject(i));
                gifts.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<GiftGiveInfo> getGifts() {
        return gifts;
    }
}
