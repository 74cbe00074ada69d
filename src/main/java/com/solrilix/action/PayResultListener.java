/*
 * Receiver for the pay results that PayAction2 forwards from onPayStatus.
 */
package com.solrilix.action;

public interface PayResultListener {

	void onPayResult(int step, boolean isSuccess, int code, String result);

}
