/*
 * Pay action for the super large bag column that reports results to an optional
 * SuperLargeBagResultListener. startPay answers the callback true without a dialog when
 * isAvailable is false, that is when LegacySuperBagAction.getPendingCount() is 8, and shows the
 * check dialog otherwise.
 */
package com.solrilix.action;

import com.solrilix.AppInfoInitUtil;

public class SuperLargeBagAction extends PayBaseAction {

	SuperLargeBagResultListener resultListener;

	public static boolean isAvailable() {
		boolean result = LegacySuperBagAction.getPendingCount() != 8;
		return result;
	}

	public static int getColumnPrice() {
		return LegacySuperBagAction.getDefaultAmount();
	}

	@Override
	protected void onPayStatus(int resultCode, boolean mSuccess, int code, String result) {
		if (this.resultListener != null) {
			this.resultListener.onPayResult(resultCode, mSuccess, code, result);
		}
	}

	@Override
	protected void startPay(AppInfoInitUtil.PAY_TYPE payType, String title, int price, String items,
			PayCallback callback) {
		if (!(isAvailable())) {
			callback.onResult(true);
		} else {
			showPayCheckDialog(title, price, items, callback);
		}
	}

	@Override
	protected String getProductId() {
		// Product "053" on the new column channel and "020" otherwise; in both cases getAmount
		// takes the price from getDefaultAmount.
		return AppInfoInitUtil.isNewColumnChannel() ? "053"
				: "020";
	}

	@Override
	protected int getAmount() {
		return getColumnPrice();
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
