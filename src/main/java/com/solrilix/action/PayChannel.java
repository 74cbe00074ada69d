/*
 * Hooks passed to LegacySuperBagAction for starting or checking a pay with title, amount and order
 * id reported to a PayCallback, plus enabled and checking flags.
 */
package com.solrilix.action;

import com.solrilix.AppInfoInitUtil;

public interface PayChannel {
    void startPay(AppInfoInitUtil.PAY_TYPE payType, String title, int amount, String orderId, PayCallback callback);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void checkPay(AppInfoInitUtil.PAY_TYPE payType, String title, int amount, String orderId, PayCallback callback);

    void setChecking(boolean checking);

    boolean isChecking();
}
