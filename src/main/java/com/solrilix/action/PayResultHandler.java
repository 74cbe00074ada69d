/*
 * Receives a pay outcome with a code; PayNotifyListener passes the pay status or -2.
 */
package com.solrilix.action;

public interface PayResultHandler {
    void onPayResult(boolean success, int code);
}
