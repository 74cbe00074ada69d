/*
 * Runnable that, when run, passes false, null and its stored code to the controller's showTip.
 */
package com.solrilix.utils.fragment;

class LoadRunnable implements Runnable {
	private final int code;
	final PopupTipController target;

	LoadRunnable(PopupTipController target, int code) {
		this.target = target;
		this.code = code;
	}

	@Override
	public void run() {
		target.showTip(false, null, code);
	}
}
