package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The red packet ranking: day, week, month and all-time lists, each under its own key.
 */
public class PacketsRankList extends PeriodRankList<PacketsRankData> {
    @Override
    protected PacketsRankData parseItem(JSONObject json) throws JSONException {
        PacketsRankData item = new PacketsRankData();
        item.parseJson(json);
        return item;
    }
}
