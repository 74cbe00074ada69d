package com.solrilix.network.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields every list entry may carry: its label and code, both optional in the JSON.
 */
public class BaseEntry {
    public String label;
    public int code;

    public void parse(JSONObject json) throws JSONException {
        this.label = json.optString("label", null);
        this.code = json.optInt("code", 0);
    }
}
