package com.solrilix.tw.sdk.pay;

import org.json.JSONObject;

/**
 * Stand-in for the pay answer of the third-party pay SDK: the JSON fields status, resultCode,
 * message, data and extra.
 */
public class PayResponse {
    private int status;
    private int resultCode;
    private String message;
    private String data;
    private String extra;

    public static PayResponse fromJson(final JSONObject json) {
        PayResponse response = new PayResponse();
        if (json != null) {
            response.status = json.optInt("status", -1);
            response.resultCode = json.optInt("resultCode", 1);
            response.message = json.optString("message", null);
            response.data = json.optString("data", null);
            response.extra = json.optString("extra", null);
        }
        return response;
    }

    public int getStatus() {
        return status;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }
}
