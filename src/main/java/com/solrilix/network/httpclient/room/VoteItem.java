package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One choice of a vote: how many tickets it gives and what it costs.
 */
public class VoteItem {
    public int tickets;
    public int price;

    public void parseJson(JSONObject json) throws JSONException {
        this.tickets = Integer.parseInt(json.getString("tickets"));
        this.price = Integer.parseInt(json.getString("price"));
    }
}
