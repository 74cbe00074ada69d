/*
 * UI handler for H5MoviePayAction that reacts only to message 407. When arg1 is 0 or no retries
 * remain, it reports the result with reportResult(3, 3, "0"); otherwise it retries the payment.
 * Other message codes are ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;

class H5MoviePayHandler extends UiHandler {
    final H5MoviePayAction owner;

    H5MoviePayHandler(H5MoviePayAction outer, MpchatActivity activity) {
        super(activity);
        owner = outer;
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg) {
        switch (msg.what) {
            case 407:
                if (msg.arg1 == 0 || owner.getRetryCount() == 0) {
                    owner.reportResult(3, 3, "0");
                }
                else {
                    owner.retryPay();
                }
                break;
            default:
                break;
        }
    }
}
