package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;

class BookVipHandler extends UiHandler {
    final BookVipAction outer;

    BookVipHandler(BookVipAction outer, MpchatActivity activity) {
        super(activity);
        this.outer=outer;
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg) {
        switch (msg.what) {
            case 407:
                // For 407, a zero arg1 or zero default amount reports pay type 3 with code 16387 and
                // "0". Otherwise the payment starts.
                if (msg.arg1 == 0 || outer.getAmount() == 0) {
                    outer.sendPayMessage(3, 16387, "0");
                    return;
                } else {
                    outer.beginPay();
                    return;
                }
            default:
                return;
        }
    }
}
