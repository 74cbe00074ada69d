/*
 * Success follows PayAmountCallback's price rule: a positive amount sets the price to 100 times it
 * before handlePayRequest. A refusal instead sends -11 with the order id straight to the list
 * callback, then resets the pay state.
 */
package com.solrilix.action;

class PayRetryAmountCallback implements PayCallback {
    final LegacySuperBagAction outer;

    PayRetryAmountCallback(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success) {
        this.onResultWithCode(success, -1);
    }

    @Override
    public void onResultWithCode(boolean success, int amount) {
        if (success) {
            if (amount > 0) {
                this.outer.order.price = 100 * amount;
            }

            this.outer.handlePayRequest(this.outer.order);
        } else {
            this.outer.callback.onPayError(false, -11, this.outer.order.orderId);
            this.outer.resetPayState();
        }

    }
}
