package com.solrilix.utils.viewhelp;

import com.solrilix.action.PayOrderItem;
import com.solrilix.action.PayListCallback;

import java.util.ArrayList;

/**
 * A purchase started from the task page: once it has succeeded the page reloads its tasks.
 */
class LoginTaskPayCallback implements PayListCallback {
    final LoginTaskH5ViewHelp help;

    LoginTaskPayCallback(LoginTaskH5ViewHelp help) {
        this.help = help;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> orderList) {
    }

    @Override
    public void onPayError(boolean success, int code, String orderNo) {
        if (success) {
            help.onActivityResult(0, 0, null);
        }
    }
}
