package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The star ranking: day, week, month and all-time lists, each under its own key.
 */
public class ShowerRankList extends PeriodRankList<ShowerRankData> {
    @Override
    protected ShowerRankData parseItem(JSONObject json) throws JSONException {
        ShowerRankData item = new ShowerRankData();
        item.parseJson(json);
        return item;
    }
}
