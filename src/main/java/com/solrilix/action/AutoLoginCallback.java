/*
 * Passed to LoginFlow as the LoginCallback for AutoLoginHelper's sign-in, and keeps a reference to
 * the helper that created it.
 */
package com.solrilix.action;

import com.solrilix.utils.LoginCallback;

class AutoLoginCallback implements LoginCallback {

	final AutoLoginHelper owner;

	AutoLoginCallback(AutoLoginHelper helper) {
		this.owner = helper;
	}

	@Override
	public void onResult(Object obj, int errorType, String msg) {

	}

}
