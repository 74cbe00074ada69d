package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * The red packet ranking: day, week, month and all-time lists, each under its own key.
 */
public class PacketsRankList extends RankResponse {
    private final List<PacketsRankData> dayList = new ArrayList<PacketsRankData>();
    private final List<PacketsRankData> weekList = new ArrayList<PacketsRankData>();
    private final List<PacketsRankData> monthList = new ArrayList<PacketsRankData>();
    private final List<PacketsRankData> superList = new ArrayList<PacketsRankData>();

    /**
     * Each list is cleared first and parsed on its own, so a missing key empties only that list.
     * A bad item keeps the items before it.
     */
    private void parseList(JSONObject json, String key, List<PacketsRankData> list) {
        list.clear();
        try {
            JSONArray array = json.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                PacketsRankData item = new PacketsRankData();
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

    public List<PacketsRankData> getDayList() {
        return dayList;
    }

    public List<PacketsRankData> getWeekList() {
        return weekList;
    }

    public List<PacketsRankData> getMonthList() {
        return monthList;
    }

    public List<PacketsRankData> getSuperList() {
        return superList;
    }
}
