/*
 * Receives a pay flow's order list, and errors with the failing code and order number.
 */
package com.solrilix.action;

import java.util.ArrayList;

public interface PayListCallback {
    void onOrderList(ArrayList<PayOrderItem> orderList);

    void onPayError(boolean success, int code, String orderNo);
}
