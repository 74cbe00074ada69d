package com.solrilix.tw.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solrilix.tw.sdk.pay.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the third-party pay SDK that SdkHelper starts. It bills nothing: every payment is
 * answered on the caller's handler as failed (message what 2, status -1, an answer PayHandler does
 * not take as paid).
 */
public class SdkFacade {
    /** Message what of a failed payment (what 1 is a finished one). */
    public static final int MSG_FAILED = 2;

    private static Context context;
    private static boolean debug;

    public static void init(final Context context) {
        SdkFacade.context = context;
    }

    public static void setDebug(final boolean value) {
        debug = value;
    }

    public static void pay(final Activity activity, final PayRequest request, final Handler handler) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", -1);
            answer.put("resultCode", 1);
            answer.put("extra", request.getExtra());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Message msg = handler.obtainMessage(MSG_FAILED, answer);
        handler.sendMessage(msg);
    }
}
