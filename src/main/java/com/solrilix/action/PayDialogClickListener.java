/*
 * Click handler for VipAction's pay dialog. The cancel view answers false and then dismisses. The
 * pay button sends step 2 status 0, answers true, then dismisses, and other view ids do nothing.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;

class PayDialogClickListener implements View.OnClickListener {
	final VipAction vipAction;
	private final PayCallback callback;

	PayDialogClickListener(VipAction vipAction, PayCallback callback) {
		this.vipAction = vipAction;
		this.callback = callback;
	}

	@Override
	public void onClick(View ClickView) {
		int mClickViewID = ClickView.getId();
		if (mClickViewID == ViewIds.pay_cancel) {
			callback.onResult(false);
			vipAction.payDialog.dismiss();
		} else if (mClickViewID == ViewIds.pay_btn) {
			this.vipAction.sendPayMessage(2, 0);
			this.callback.onResult(true);
			this.vipAction.payDialog.dismiss();
		}
	}

}
