package com.solrilix.network.httpclient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response whose body is one JSON object, handed to parse(JSONObject) when the transfer
 * succeeded. A body that is no JSON object sets the status to -1.
 */
public class JsonResponse extends HttpResult {

    @Override
    public HttpResult parseResponse(String content, int statusCode, int delayTime) {
        setCode(statusCode);
        setProgress(delayTime);
        if (statusCode == 0) {
            try {
                parse(new JSONObject(content));
            } catch (JSONException e) {
                e.printStackTrace();
                setStatus(-1);
            }
        }
        return this;
    }

    public void parse(JSONObject json) {
    }
}
