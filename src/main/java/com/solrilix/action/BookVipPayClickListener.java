/*
 * Passes the pay dialog's choice to the PayCallback: cancel reports false and pay reports true.
 * Either choice then closes the owning BookVipAction's current payDialog.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;

class BookVipPayClickListener implements View.OnClickListener {

    final BookVipAction outer;
    private final PayCallback callback;
    BookVipPayClickListener(BookVipAction actionForDialogCallbacks, PayCallback callback) {
        this.outer=actionForDialogCallbacks;
        this.callback=callback;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Other view ids are ignored and leave the dialog open.
        if (id == ViewIds.pay_cancel) {
            this.callback.onResult(false);
            outer.payDialog.dismiss();
        } else if (id == ViewIds.pay_btn) {
            this.callback.onResult(true);
            outer.payDialog.dismiss();
        }
    }
}
