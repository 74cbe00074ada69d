package com.solrilix.network.httpclient;

import org.json.JSONObject;

/**
 * A list answer: the envelope plus "total" (the size of the whole list, -1 when absent); the
 * subclasses read their own arrays.
 */
public class ListResponse extends RankResponse {
    private int total = -1;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        total = json.optInt("total", -1);
    }

    public int getTotal() {
        return total;
    }
}
