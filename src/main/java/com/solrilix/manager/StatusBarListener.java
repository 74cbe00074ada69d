/*
 * Callback receiving a SysStatusBarManager.NotifyType and whether the change for it succeeded.
 */
package com.solrilix.manager;

public interface StatusBarListener {
	
	public void onStatusBarChanged(SysStatusBarManager.NotifyType type, boolean isSuccessful);
	
}
