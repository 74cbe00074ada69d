/*
 * Hands the LegacySuperBagAction's order to handlePayRequest, reading the order when run rather
 * than when created.
 */
package com.solrilix.action;

class PayStartRunnable implements Runnable {
    final LegacySuperBagAction outer;

    PayStartRunnable(LegacySuperBagAction outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.handlePayRequest(this.outer.order);
    }
}
