package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * A ranking of day, week, month and all-time lists, each under its own key.
 */
public abstract class PeriodRankList<T> extends RankResponse {
    private final List<T> dayList = new ArrayList<T>();
    private final List<T> weekList = new ArrayList<T>();
    private final List<T> monthList = new ArrayList<T>();
    private final List<T> superList = new ArrayList<T>();

    /**
     * Each list is cleared first and parsed on its own, so a missing key empties only that list.
     * A bad item keeps the items before it.
     */
    private void parseList(JSONObject json, String key, List<T> list) {
        list.clear();
        try {
            JSONArray array = json.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                list.add(parseItem(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    protected abstract T parseItem(JSONObject json) throws JSONException;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        parseList(json, "dayList", dayList);
        parseList(json, "weekList", weekList);
        parseList(json, "monthList", monthList);
        parseList(json, "superList", superList);
    }

    public List<T> getDayList() {
        return dayList;
    }

    public List<T> getWeekList() {
        return weekList;
    }

    public List<T> getMonthList() {
        return monthList;
    }

    public List<T> getSuperList() {
        return superList;
    }
}
