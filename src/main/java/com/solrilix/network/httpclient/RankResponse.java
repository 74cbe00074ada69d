package com.solrilix.network.httpclient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response that subclasses parse either from the JSON object (parse) or from the raw body
 * (parseResponse). Reads the optional errorCode/errorMessage envelope; a body that is no JSON
 * object is left to the subclass.
 */
public class RankResponse extends HttpResult {

    @Override
    public HttpResult parseResponse(String content, int statusCode, int delayTime) {
        setCode(statusCode);
        setProgress(delayTime);
        if (statusCode == 0) {
            try {
                // parseJson, so that subclasses overriding either parseJson or parse are reached.
                parseJson(new JSONObject(content));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public void parse(JSONObject json) {
        if (json.has("errorCode")) {
            setCode(json.optString("errorCode"));
        }
        if (json.has("errorMessage")) {
            setMessage(json.optString("errorMessage"));
        }
    }

    public void parseJson(JSONObject json) {
        parse(json);
    }
}
