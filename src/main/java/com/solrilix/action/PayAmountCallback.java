/*
 * Resumes a pending order of LegacySuperBagAction: success hands it to handlePayRequest and
 * failure reports -11 through onPayResult. onResult passes amount -1, which keeps the existing
 * price.
 */
package com.solrilix.action;

class PayAmountCallback implements PayCallback {
    final LegacySuperBagAction outer;

    PayAmountCallback(LegacySuperBagAction outer) {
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
                // A positive amount sets the price to 100 times it; for example, 50 gives 5000.
                this.outer.order.price = 100 * amount;
            }

            this.outer.handlePayRequest(this.outer.order);
        } else {
            this.outer.onPayResult(false, -11);
        }

    }
}
