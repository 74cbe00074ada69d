/*
 * Handles the pay dialog's buttons. A plan button maps to a code (all 98, year 58, month 15),
 * which is stored in the owner's selectedDays and reported as success before the dialog closes.
 * The close button reports failure and closes the dialog, and other views are ignored.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;

class ZfbPayClickListener
implements View.OnClickListener {
    final ZfbPayAction owner;
    private final PayCallback callback;

    ZfbPayClickListener(ZfbPayAction zfbPayAction, PayCallback payCallback) {
        this.owner = zfbPayAction;
        this.callback = payCallback;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.taiku_zfb_pay_month || id == ViewIds.taiku_zfb_pay_year || id == ViewIds.taiku_zfb_pay_all) {
            int n = 15;
            if (id == ViewIds.taiku_zfb_pay_all) {
                n = 98;
            } else if (id == ViewIds.taiku_zfb_pay_year) {
                n = 58;
            }
            // Stored before the callback runs, so getPayDays already reflects the choice when the
            // callback reads it.
            this.owner.selectedDays = n;
            this.callback.onResultWithCode(true, n);
            this.owner.payDialog.dismiss();
        } else if (id == ViewIds.taiku_zfb_pay_close) {
            this.callback.onResult(false);
            this.owner.payDialog.dismiss();
        }
    }
}
