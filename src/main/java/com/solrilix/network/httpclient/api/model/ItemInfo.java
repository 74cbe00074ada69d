package com.solrilix.network.httpclient.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An item the user can have: its id, name and code.
 */
public class ItemInfo {
    public int id;
    public String name;
    public String code;

    public void parseJson(JSONObject json) throws JSONException {
        this.id = Integer.parseInt(json.getString("id"));
        this.name = json.getString("name");
        this.code = json.getString("code");
    }
}
