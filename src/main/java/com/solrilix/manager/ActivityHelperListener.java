/*
 * Listener that ActivityHelper registers with its AppSTEAction, holding the helper that made it.
 */
package com.solrilix.manager;

import com.solrilix.action.ActionListener;

class ActivityHelperListener implements ActionListener {
	
	final ActivityHelper helper;
	
	ActivityHelperListener(ActivityHelper helper) {
		this.helper = helper;
	}	
}
