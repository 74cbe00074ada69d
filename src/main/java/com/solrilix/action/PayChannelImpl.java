/*
 * Forwards startPay and checkPay to the owning PayBaseAction's methods of the same name and keeps
 * the enabled and checking flags as plain fields. A new instance is enabled and not checking. The
 * flags are only stored and returned here, so any effect they have depends on the code that reads
 * them.
 */
package com.solrilix.action;

import com.solrilix.AppInfoInitUtil;

class PayChannelImpl implements PayChannel {
    final PayBaseAction owner;
    public boolean enabled;
    public boolean checking;

    PayChannelImpl(PayBaseAction owner) {
        this.owner = owner;
        this.enabled = true;
        this.checking = false;
    }

    @Override
    public void startPay(AppInfoInitUtil.PAY_TYPE payType, String title, int amount, String orderId, PayCallback callback) {
        this.owner.startPay(payType, title, amount, orderId, callback);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void checkPay(AppInfoInitUtil.PAY_TYPE payType, String title, int amount, String orderId, PayCallback callback) {
        this.owner.checkPay(payType, title, amount, orderId, callback);
    }

    @Override
    public void setChecking(boolean checking) {
        this.checking = checking;
    }

    @Override
    public boolean isChecking() {
        return this.checking;
    }
}
