package com.mellario.pay.plugin.woStore.PayInterface;

import android.os.Bundle;

/**
 * A carrier pay result, bound to the Bundle the entry sends (mResult, mOrderId, mPayType,
 * mPayPoint).
 */
public class PayResp {
    public boolean mResult;
    public String mOrderId;
    public String mPayType;
    public String mPayPoint;

    /**
     * Takes the result's values from the Bundle that goes out with the message.
     */
    public void toBundle(final Bundle bundle) {
        mResult = bundle.getBoolean("mResult");
        mOrderId = bundle.getString("mOrderId");
        mPayType = bundle.getString("mPayType");
        mPayPoint = bundle.getString("mPayPoint");
    }
}
