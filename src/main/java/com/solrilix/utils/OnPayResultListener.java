/*
 * Receives PayDialog's result code, 1 to 4, from notifyResult.
 */
package com.solrilix.utils;

public interface OnPayResultListener {
	public void onResult(int result);
}
