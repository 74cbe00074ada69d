package com.solrilix.network.httpclient.protocol.luckdraw;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to a luck draw: its result ("value"), or none when the key is absent.
 */
public class LuckDrawResponse extends SimpleResponse {
    private LuckDrawResult result;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        result = null;
        if (json.has("value")) {
            result = new LuckDrawResult();
            result.value = json.optInt("value", 0);
        }
    }

    public LuckDrawResult getResult() {
        return result;
    }
}
