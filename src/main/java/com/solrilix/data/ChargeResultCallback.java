/*
 * Receives the charge result code: 257, 258 or 259.
 */
package com.solrilix.data;

public interface ChargeResultCallback {
	public void onResult(int result);
}
