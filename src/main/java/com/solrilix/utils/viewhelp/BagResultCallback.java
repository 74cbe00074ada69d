/*
 * Handles pay results for a SuperLargeBagHelp. Order lists are ignored. On a pay error it picks
 * either a result toast or the failure path, notifies the helper's listener with the flag, and
 * then closes a popup that is forced hidden.
 */
package com.solrilix.utils.viewhelp;

import android.widget.Toast;

import com.solrilix.action.PayListCallback;
import com.solrilix.action.PayOrderItem;

import java.util.ArrayList;

class BagResultCallback implements PayListCallback {

    BagResultCallback(SuperLargeBagHelp superlargebaghelp) {
        helper = superlargebaghelp;
    }

    @Override
    public void onOrderList(ArrayList<PayOrderItem> arraylist) {
    }

    @Override
    public void onPayError(boolean flag, int i, String s) {
        // If flag is true, the toast text comes from handlePayResult. If false, onPayFailed runs
        // and no toast is shown.
        String text;
        if (flag) {
            text = helper.handlePayResult(i);
        } else {
            helper.onPayFailed();
            text = null;
        }
        helper.notifyListener(flag);
        // A null text, whether from the failure branch or returned by handlePayResult, means no
        // toast; 0 is Toast.LENGTH_SHORT.
        if (text != null)
            Toast.makeText(helper.context, text, 0).show();
        // Only the POP show type with forceHidden set is finished; other show types stay open.
        if (helper.showType == SuperLargeBagHelp.SHOWTYPE.POP && helper.forceHidden)
            helper.finishIfPop();
    }

    final SuperLargeBagHelp helper;
}
