package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * The magnate ranking: day, week, month and all-time lists, each under its own key.
 */
public class UserRankList extends RankResponse {
    private final List<UserRankData> dayList = new ArrayList<UserRankData>();
    private final List<UserRankData> weekList = new ArrayList<UserRankData>();
    private final List<UserRankData> monthList = new ArrayList<UserRankData>();
    private final List<UserRankData> superList = new ArrayList<UserRankData>();

    /**
     * Each list is cleared first and parsed on its own, so a missing key empties only that list.
     * A bad item keeps the items before it.
     */
    private void parseList(JSONObject json, String key, List<UserRankData> list) {
        list.clear();
        try {
            JSONArray array = json.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                UserRankData item = new UserRankData();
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

    public List<UserRankData> getDayList() {
        return dayList;
    }

    public List<UserRankData> getWeekList() {
        return weekList;
    }

    public List<UserRankData> getMonthList() {
        return monthList;
    }

    public List<UserRankData> getSuperList() {
        return superList;
    }
}
