/*
 * Clears goldDialogShown when the gold pea dialog is dismissed, so onGoldPeaClick can open it
 * again.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class RechargeDismissListener implements DialogInterface.OnDismissListener {

	final RechargeAction owner;
	
	RechargeDismissListener(RechargeAction owner){
		this.owner = owner;
	}
	
	public void onDismiss(DialogInterface dialog) {
		owner.goldDialogShown = false;		
	}

}
