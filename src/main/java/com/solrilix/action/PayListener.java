/*
 * Nm listener that relays product lists to LegacySuperBagAction and turns status updates into its
 * order state. Status 3 closes the waiting dialog and clears paying. For products 051 and 056,
 * statuses -46, -47 and -7 start a retry prompt through payHandler with PayRetryCallback. Status 7
 * starts a confirmation with PayConfirmCallback. Every other status goes to onPayResult.
 */
package com.solrilix.action;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayProduct;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.PayChannelHelper;

class PayListener implements Nm {
    final LegacySuperBagAction outer;

    PayListener(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void pd(PayProduct[] products) {
        this.outer.applyProductList(products);
    }

    @Override
    public void qn(int status, boolean finish) {
        if (status == 3) {
            outer.dismissWaitingDialog();
            outer.paying = false;
        } else {
            // Status 2 shows the waiting toast once unless the product is 002 or 004; it then
            // still falls through to onPayResult below.
            if (status == 2 && !outer.order.productCode.equals("002")
                    && !outer.order.productCode.equals("004")) {
                DialogHelper.showToastResOnce(outer.activity,
                        StringResourceIds.pay_result_waiting);
            }
            if ((("051".equals(outer.order.productCode)) || ("056".equals(outer.order.productCode)))
                    && (status == -46 || status == -47 || status == -7)) {
                outer.dismissWaitingDialog();
                // Without a ready pay handler, the branch ends with the waiting dialog closed and
                // no result reported.
                if (outer.isPayHandlerReady()) {
                    outer.payHandler.startPay(outer.payType, null, -1, null, new PayRetryCallback(this, status));
                    outer.notifyPayCallback(false);
                }
            } else if (status == 7) {
                outer.dismissWaitingDialog();
                if (outer.isPayHandlerReady()) {
                    int iPayStatus = PayChannelHelper.getPayStatus();
                    // Under pay restriction the prompt receives 0 instead of the channel's pay
                    // status.
                    if (AppInfoInitUtil.isPayRestricted()) {
                        iPayStatus = 0;
                    }
                    outer.payHandler.startPay(outer.payType, PayChannelHelper.getPayChannelName(), iPayStatus, PayChannelHelper.getPayOrderId(), new PayConfirmCallback(this, status));
                    outer.notifyPayCallback(false);
                }
            } else {
                if (!finish) {
                    // An unfinished result saves the channel's pay token as lastStatusCode before
                    // onPayResult runs, so the token is in place when the result is handled.
                    outer.lastStatusCode = PayChannelHelper.getPayToken();
                }
                outer.onPayResult(finish, status);
            }
        }
    }
}
