package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The magnate ranking: day, week, month and all-time lists, each under its own key.
 */
public class UserRankList extends PeriodRankList<UserRankData> {
    @Override
    protected UserRankData parseItem(JSONObject json) throws JSONException {
        UserRankData item = new UserRankData();
        item.parseJson(json);
        return item;
    }
}
