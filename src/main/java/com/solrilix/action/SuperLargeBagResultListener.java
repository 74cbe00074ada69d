/*
 * Receiver for the pay results forwarded by SuperLargeBagAction.onPayStatus.
 */
package com.solrilix.action;

public interface SuperLargeBagResultListener {
	void onPayResult(int step, boolean isSuccess, int code, String result);
}
