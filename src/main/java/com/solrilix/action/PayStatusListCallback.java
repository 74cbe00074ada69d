/*
 * Forwards pay errors to PayBaseAction.onPayStatus, passing success and the order number through.
 * Codes -48, 503 and -11 become state 4, and any other code state 3. Order lists are ignored.
 */
package com.solrilix.action;

import java.util.ArrayList;

class PayStatusListCallback implements PayListCallback {
    final PayBaseAction owner;

    PayStatusListCallback(PayBaseAction owner) {
        this.owner = owner;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> orderList) {
    }

    @Override
    public void onPayError(boolean success, int code, String orderNo) {
        if(code != -48 && code != 503 && code != -11) {
            this.owner.onPayStatus(3, success, code, orderNo);
        } else {
            this.owner.onPayStatus(4, success, code, orderNo);
        }

    }
}
