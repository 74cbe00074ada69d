package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * The star ranking: day, week, month and all-time lists, each under its own key.
 */
public class ShowerRankList extends RankResponse {
    private final List<ShowerRankData> dayList = new ArrayList<ShowerRankData>();
    private final List<ShowerRankData> weekList = new ArrayList<ShowerRankData>();
    private final List<ShowerRankData> monthList = new ArrayList<ShowerRankData>();
    private final List<ShowerRankData> superList = new ArrayList<ShowerRankData>();

    /**
     * Each list is cleared first and parsed on its own, so a missing key empties only that list.
     * A bad item keeps the items before it.
     */
    private void parseList(JSONObject json, String key, List<ShowerRankData> list) {
        list.clear();
        try {
            JSONArray array = json.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                ShowerRankData item = new ShowerRankData();
                item.parseJson(array.getJSONObject(i));
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        parseList(json, "dayList", dayList);
        parseList(json, "weekList", weekList);
        parseList(json, "monthList", monthList);
        parseList(json, "superList", superList);
    }

    public List<ShowerRankData> getDayList() {
        return dayList;
    }

    public List<ShowerRankData> getWeekList() {
        return weekList;
    }

    public List<ShowerRankData> getMonthList() {
        return monthList;
    }

    public List<ShowerRankData> getSuperList() {
        return superList;
    }
}
