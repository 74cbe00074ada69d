/*
 * Entry point for a pay from the large-bag screen, forwarding requests with kind 2 and sub-kind 0
 * to one lazily created LegacySuperBagAction. A null listener is replaced by an
 * EmptyPayListCallback. The listener-only startPay uses product "001" with amount 0 when pay is
 * supported, and otherwise falls back to openAileDialog. The product overload instead requires the
 * legacy action's query handle to be ready, and shows a toast if it is not.
 */
package com.solrilix.action;

import android.widget.Toast;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.ui.SuperLargeBagActivity;

public class LargeBagPayAction extends BaseAction {
    private LegacySuperBagAction payAction;
    private PayListCallback defaultCallback;
    private AileAction aileAction;

    public LargeBagPayAction(MpchatActivity activity) {
        super(activity);
        this.defaultCallback = new EmptyPayListCallback(this);
    }

    /**
     * Created on first use and then reused, so both startPay overloads share one
     * LegacySuperBagAction and its order state.
     */
    private void ensurePayAction() {
        if (this.payAction == null) {
            this.payAction = new LegacySuperBagAction(this.activity);
        }

    }

    public void startPay(PayListCallback listener) {
        if (AppInfoInitUtil.isPaySupported()) {
            this.ensurePayAction();
            PayListCallback callback;
            if (listener != null) {
                callback = listener;
            } else {
                callback = this.defaultCallback;
            }

            // The pay channel argument is null here, unlike PayBaseAction.beginPay, which passes
            // its own channel.
            this.payAction.startPay("001", 0, 2, 0, null, callback);
        } else {
            this.openAileDialog();
        }

    }

    public void startPay(PayListCallback listener, String productCode, int amount) {
        this.ensurePayAction();
        if (this.payAction.isQueryHandleReady()) {
            PayListCallback callback;
            if (listener != null) {
                callback = listener;
            } else {
                callback = this.defaultCallback;
            }

            this.payAction.startPay(productCode, amount, 2, 0, null, callback);
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "Not Support!", 0).show();
        }

    }

    public void openAileDialog() {
        // The AILE dialog is used only when SuperLargeBagActivity.tryStart returns false; its
        // AileAction is also created on first need and reused.
        if (!SuperLargeBagActivity.tryStart(this.activity, 1)) {
            if (this.aileAction == null) {
                this.aileAction = new AileAction(this.activity);
            }

            this.aileAction.showAileDialog(20513);
        }

    }
}
