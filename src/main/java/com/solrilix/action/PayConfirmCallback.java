/*
 * Handles the answer to the confirmation that PayListener starts for status 7. A yes under pay
 * restriction turns test mode off and reports failure with the saved status code. A yes otherwise
 * shows the paying wait dialog and turns test mode on. A no only turns test mode off, without
 * reporting a result.
 */
package com.solrilix.action;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.utils.PayChannelHelper;

class PayConfirmCallback implements PayCallback {
    final PayListener listener;
    private final int code;

    PayConfirmCallback(PayListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onResult(boolean b) {
        this.onResultWithCode(b, -1);
    }

    @Override
    public void onResultWithCode(boolean b, int errorCode) {
        if (b) {
            if (AppInfoInitUtil.isPayRestricted()) {
                PayChannelHelper.setTestMode(false);
                this.listener.outer.onPayResult(false, this.code);
            } else {
                this.listener.outer.showWaitingDialog(StringResourceIds.taiku_pay_in_paying);
                PayChannelHelper.setTestMode(true);
            }
        } else {
            PayChannelHelper.setTestMode(false);
        }

    }
}
