package com.solrilix.utils.viewhelp;

import com.solrilix.action.PayOrderItem;
import com.solrilix.action.PayListCallback;

import java.util.ArrayList;

/**
 * Hands the end of a market payment back to the page: the pack bought is 66 plus its index.
 */
class MarketPayCallback implements PayListCallback {
    final MarketH5ViewHelp help;

    MarketPayCallback(MarketH5ViewHelp help) {
        this.help = help;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> orderList) {
    }

    @Override
    public void onPayError(boolean success, int code, String orderNo) {
        help.onPayResult(success, help.payContent, 66 + help.selectedPack);
    }
}
