package com.solrilix.ui;

import com.solrilix.action.PayListCallback;
import com.solrilix.action.PayOrderItem;

import java.util.ArrayList;

/**
 * Result of loading the room's props: after a success the gift panel shows the new balance.
 */
class RoomPayCallback implements PayListCallback {
    final RoomActivity activity;

    RoomPayCallback(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> orderList) {
    }

    @Override
    public void onPayError(boolean success, int code, String orderNo) {
        if (success) {
            activity.refreshGiftPanel();
        }
    }
}
