package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's progress on one mission: its points code, how often it was done and its progress.
 */
public class MissionEntry {
    public int code;
    public int doneCount;
    public int progress;

    public void parseJson(JSONObject json) throws JSONException {
        this.code = Integer.parseInt(json.getString("code"));
        this.doneCount = Integer.parseInt(json.getString("doneCount"));
        this.progress = Integer.parseInt(json.getString("progress"));
    }
}
