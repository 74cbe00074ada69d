package com.solrilix.action;

import com.solrilix.AppInfoInitUtil$PAY_TYPE;

/**
 * Pay action on the fixed channel "006", priced by LegacySuperBagAction.getMaxPayAmount().
 */
public class PayAction2 extends PayBaseAction {

	private PayResultListener resultListener;

	@Override
	protected void onPayResult(int resultCode, boolean isSuccess, int code, String result) {
		// Results are dropped when no listener is set.
		if (resultListener != null) {
			resultListener.onPayResult(resultCode, isSuccess, code, result);
		}

	}
	
	@Override
	protected void onPayStart(AppInfoInitUtil$PAY_TYPE payType, String title, int price, String items,
			PayCallback callback) {
		// A retry count of exactly 8 skips the dialog and answers yes straight away.
		if (LegacySuperBagAction.getRetryCount() == 8) {
			callback.onResult(true);
		} else {
			showCommonPayDialog(title, price, items, callback);
		}
	}

	@Override
	protected String getChannelCode() {
		return "006";
	}

	@Override
	protected int getPrice() {
		return LegacySuperBagAction.getMaxPayAmount();
	}

	@Override
	protected int getTimeout() {
		return 30;
	}

	@Override
	protected int getPayType() {
		return 1;
	}
}
