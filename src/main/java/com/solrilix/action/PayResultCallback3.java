/*
 * Stores a successful result code in ZfbPayAction.payResult; failures leave it unchanged.
 */
package com.solrilix.action;

class PayResultCallback3
implements PayResultHandler {
    @Override
    public void onPayResult(boolean bl, int n) {
        if (bl) {
            ZfbPayAction.payResult = n;
        }
    }
}
