package com.solrilix.base.pay;

import com.solrilix.utils.PayMsgUtils;

/**
 * Outcome of a plug-in payment (the 7011 plug-in and the wallet channels): paid or not, with the
 * plug-in's result message (null when the start or the reply failed).
 */
public interface PayResultListener {
    void onResult(boolean success, PayMsgUtils msg);
}
