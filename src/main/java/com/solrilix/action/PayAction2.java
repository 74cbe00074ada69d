/*
 * Pay action that forwards each pay result to an optional PayResultListener. It skips its confirm
 * dialog when LegacySuperBagAction.getRetryCount() is 8 and answers the callback true at once;
 * otherwise it shows the base check dialog.
 */
package com.solrilix.action;

import com.solrilix.AppInfoInitUtil;

public class PayAction2 extends PayBaseAction {

	/**
	 * Stays null unless assigned elsewhere; while it is null, onPayStatus drops results.
	 */
	private PayResultListener resultListener;

	@Override
	protected void onPayStatus(int resultCode, boolean isSuccess, int code, String result) {
		if (resultListener != null) {
			resultListener.onPayResult(resultCode, isSuccess, code, result);
		}

	}
	
	@Override
	protected void startPay(AppInfoInitUtil.PAY_TYPE payType, String title, int price, String items,
			PayCallback callback) {
		if (LegacySuperBagAction.getRetryCount() == 8) {
			callback.onResult(true);
		} else {
			showPayCheckDialog(title, price, items, callback);
		}
	}

	@Override
	protected String getProductId() {
		return "006";
	}

	@Override
	protected int getAmount() {
		return LegacySuperBagAction.getMaxPayAmount();
	}

	@Override
	protected int getSubKind() {
		return 30;
	}

	@Override
	protected int getChannel() {
		return 1;
	}
}
