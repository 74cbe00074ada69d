package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * The user's missions, read from "results".
 */
public class MissionPayload extends RankResponse {
    private final List<MissionEntry> entries = new ArrayList<MissionEntry>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // Cleared on each parse; a bad element keeps the entries before it.
        entries.clear();
        try {
            JSONArray array = json.getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                MissionEntry entry = new MissionEntry();
                entry.parseJson(array.getJSONObject(i));
                entries.add(entry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public List<MissionEntry> getEntries() {
        return entries;
    }
}
