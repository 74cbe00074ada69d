package com.solrilix.network.httpclient;

import org.json.JSONObject;

/**
 * Reads the envelope {"errorCode":…, "errorMessage":…} into code and message; both keys are
 * optional.
 */
public class SimpleResponse extends JsonResponse {

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        if (json.has("errorCode")) {
            setCode(json.optString("errorCode"));
        }
        if (json.has("errorMessage")) {
            setMessage(json.optString("errorMessage"));
        }
    }
}
