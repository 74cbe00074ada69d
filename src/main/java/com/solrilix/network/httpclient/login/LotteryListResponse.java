package com.solrilix.network.httpclient.login;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;
import com.solrilix.network.model.LotteryAward;

/**
 * The awards of the lottery wheel, from "results" in wheel order. A bad award ends the list there.
 */
public class LotteryListResponse extends SimpleResponse {
    private final ArrayList<LotteryAward> awards = new ArrayList<LotteryAward>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        awards.clear();
        JSONArray list = json.optJSONArray("results");
        try {
            for (int i = 0; list != null && i < list.length(); i++) {
                LotteryAward award = new LotteryAward();
                award.parseJson(list.getJSONObject(i));
                awards.add(award);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<LotteryAward> getAwards() {
        return awards;
    }

    public ArrayList<LotteryAward> getList() {
        return awards;
    }
}
