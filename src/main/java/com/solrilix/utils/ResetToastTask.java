/*
 * Clears DialogHelper.lastToast so that showToastOnce may show that message again.
 */
package com.solrilix.utils;

class ResetToastTask implements Runnable {
	@Override
	public void run() {
		DialogHelper.lastToast = null;
	}
}
