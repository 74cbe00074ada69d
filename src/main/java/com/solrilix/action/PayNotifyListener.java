/*
 * Nm listener used by PayBaseAction.sendPayResultMsg that ignores product lists and reports two
 * status groups to its handler. Status 7 reports true with the channel's current pay status, and
 * -46, -47 or -7 report true with -2. Other statuses, or a null handler, produce no call.
 */
package com.solrilix.action;

import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayProduct;
import com.solrilix.utils.PayChannelHelper;

class PayNotifyListener implements Nm {
    private final PayResultHandler resultHandler;

    PayNotifyListener(PayResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void pd(PayProduct[] products) {
    }

    @Override
    public void qn(int status, boolean finish) {
        if(status == 7) {
            int payStatus = PayChannelHelper.getPayStatus();
            if(this.resultHandler != null) {
                this.resultHandler.onPayResult(true, payStatus);
            }
        } else if(status == -46 || status == -47 || status == -7) {
            if(this.resultHandler != null) {
                this.resultHandler.onPayResult(true, -2);
            }
        }

    }
}
