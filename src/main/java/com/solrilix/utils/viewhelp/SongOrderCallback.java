/*
 * Pay-list callback for song ordering. It ignores delivered order lists and refreshes the
 * session's account info when onPayError reports success.
 */
package com.solrilix.utils.viewhelp;

import java.util.ArrayList;

import com.solrilix.action.PayListCallback;
import com.solrilix.action.PayOrderItem;
import com.solrilix.manager.UserSession;

class SongOrderCallback implements PayListCallback {
    final ViewPagerSetuperOrderSong owner;

    SongOrderCallback(ViewPagerSetuperOrderSong param) {
        this.owner = param;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> orderList) {
    }

    @Override
    public void onPayError(boolean success, int code, String orderNo) {
        // A false flag is dropped without any action.
        if (success) {
            UserSession.getInstance().getOrCreateAccountInfo().refresh(null, true);
        }
    }
}
