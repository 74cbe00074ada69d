/*
 * Callback for the outcome of startBoolRequest: a success flag and a status code, which is 0 on
 * success.
 */
package com.solrilix.manager;

public interface OperationCallback {
	public void onResult(boolean ret, int iStatusCode);
}
