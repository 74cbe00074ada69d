package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A room as the room lists give it: {"id":…, "name":…, "online":…, "status":…} plus optional
 * extras (column, picture); listType is set by the list it came from.
 */
public class BaseRoom {
    public int listType;
    public int id;
    public String name;
    public int online;
    public int status;
    public int columnId;
    public String picUrl;

    public void parse(JSONObject json) throws JSONException {
        this.id = Integer.parseInt(json.getString("id"));
        this.name = json.getString("name");
        this.online = json.optInt("online");
        this.status = json.optInt("status");
    }

    public void parseExtra(JSONObject json) throws JSONException {
        this.columnId = Integer.parseInt(json.getString("columnId"));
        this.picUrl = json.optString("picUrl", null);
    }

    @Override
    public String toString() {
        return "[" + id + ", " + name + ", " + online + ", " + status + "]";
    }
}
