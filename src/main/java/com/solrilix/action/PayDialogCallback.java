/*
 * Dialog callback for VipAction that logs each answer. Only a "no" sends pay message step 4 with
 * status 2, and the code argument is ignored.
 */
package com.solrilix.action;

import com.solrilix.base.log.AppLog;

class PayDialogCallback implements PayCallback {
	final VipAction vipAction;

	PayDialogCallback(VipAction vipAction) {
		this.vipAction = vipAction;
	}

	@Override
	public void onResult(boolean isYes) {
		onResultWithCode(isYes, -1);
	}

	@Override
	public void onResultWithCode(boolean isYes, int code) {
		AppLog.info("VipAction", "SLB OnDlgBtnClickListener,isYes:" + isYes);
		if (!isYes) {
			vipAction.sendPayMessage(4, 2);
		}
	}
}
