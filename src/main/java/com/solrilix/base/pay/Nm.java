package com.solrilix.base.pay;

/**
 * Callback of a pay channel: pd hands over the product list, qn reports a status
 * (7 confirm, 3 cancel, -46/-47/-7 retry, others the result) and whether the payment finished paid.
 */
public interface Nm {
    void pd(PayProduct[] products);

    void qn(int status, boolean finish);
}
