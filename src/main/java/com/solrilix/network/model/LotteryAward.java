package com.solrilix.network.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One cell of the lottery wheel: the award's id, its name and the gift it gives.
 */
public class LotteryAward {
    private int id;
    private String name;
    private int giftId;

    public void parseJson(JSONObject json) throws JSONException {
        this.id = Integer.parseInt(json.getString("id"));
        this.name = json.getString("name");
        this.giftId = Integer.parseInt(json.getString("giftId"));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGiftId() {
        return giftId;
    }
}
