/*
 * Copies the state from a finished pay-state response into the owning LegacySuperBagAction's
 * payState field. Other statuses are ignored, so payState keeps its earlier value.
 */
package com.solrilix.action;

import com.solrilix.data.AsyncDataObserver;

class DataStatusObserver implements com.solrilix.data.DataCallback {
    final LegacySuperBagAction outer;

    DataStatusObserver(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void onData(Object obj, AsyncDataObserver.STATUS status) {
        if (status == AsyncDataObserver.STATUS.FINISH) {
            // The object is cast without a check, so a FINISH delivery must carry a PayStateData.
            com.solrilix.network.httpclient.protocol.pay.PayStateData data = (com.solrilix.network.httpclient.protocol.pay.PayStateData) obj;
            this.outer.payState = data.state;
        }

    }
}
