/*
 * Turns each payment message into a PayResponse and reports its status to an Nm callback.
 */
package com.solrilix.utils;

import android.os.Handler;
import android.os.Message;

import com.solrilix.base.pay.Nm;
import com.solrilix.tw.sdk.pay.PayResponse;

import org.json.JSONObject;

class PayHandler extends Handler {
    private final Nm callback;

    PayHandler(Nm callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a JSONObject, or the cast throws ClassCastException.
        PayResponse response = PayResponse.fromJson((JSONObject) msg.obj);
        int resultValue = response.getStatus();
        super.handleMessage(msg);
        // The flag is true for every message with what equal to 1, whatever its status, and false
        // for all other what values.
        boolean resultFlag = false;
        switch (msg.what) {
            case 1:
                switch (response.getStatus()) {
                    case 7:
                        // Only a status-7 response on what 1 is stored in SdkHelper, where
                        // getExtra, getResultCode, getMessage and getData read it.
                        SdkHelper.setLastResponse(response);
                        resultFlag = true;
                        break;
                    default:
                        resultFlag = true;
                        break;
                }
                break;
            default:
                break;
        }
        // With a null callback the result is dropped, but a status-7 response is still stored.
        if (this.callback != null) {
            this.callback.qn(resultValue, resultFlag);
        }
    }
}
