package com.solrilix.network.httpclient.api;

import android.content.Context;

import org.json.JSONObject;

import com.solrilix.StringResourceIds;
import com.solrilix.network.httpclient.SimpleResponse;

/**
 * An answer that only carries an error code, and the text shown for such a code.
 */
public class NetErrorParser extends SimpleResponse {
    public int errorCode;

    /**
     * "errorCode" as a number; a missing or non-numeric code is -1.
     */
    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        try {
            errorCode = Integer.parseInt(json.optString("errorCode", "-1").trim());
        } catch (NumberFormatException e) {
            errorCode = -1;
        }
    }

    /**
     * 403 and 500 have their own texts; every other code gets the general network error.
     */
    public static String getErrorMessage(final Context context, final int errorCode) {
        switch (errorCode) {
        case 403:
            return context.getString(StringResourceIds.err_forbidden);
        case 500:
            return context.getString(StringResourceIds.err_500);
        default:
            return context.getString(StringResourceIds.net_err);
        }
    }
}
