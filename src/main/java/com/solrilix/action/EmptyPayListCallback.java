/*
 * PayListCallback whose methods do nothing; LargeBagPayAction uses it when a caller passes no
 * listener, so order lists and pay errors are dropped.
 */
package com.solrilix.action;

import java.util.ArrayList;

class EmptyPayListCallback implements PayListCallback {
    final LargeBagPayAction outer;

    EmptyPayListCallback(LargeBagPayAction outer) {
        this.outer = outer;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> orderList) {
    }

    @Override
    public void onPayError(boolean success, int code, String orderNo) {
    }
}
