/*
 * PayListCallback that turns a payment result into a FlyScreenCheckAction notification, mapping
 * success to OK and failure to ERROR, always with false as the second argument. The order-list
 * callback is ignored.
 */
package com.solrilix.action;

import java.util.ArrayList;

class FlyScreenResultCallback implements PayListCallback {
    final FlyScreenCheckAction owner;

    FlyScreenResultCallback(FlyScreenCheckAction outer) {
        owner = outer;
    }

    @Override
    public void onPayError(boolean success, int reqType, String msg) {
        if (success) {
            owner.notifyResult(FlyScreenCheckAction.FSCRESULT.OK, false);
        }
        else {
            owner.notifyResult(FlyScreenCheckAction.FSCRESULT.ERROR, false);
        }
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> payOrders) {
    }
}
