/*
 * Runnable that, when run, shows a prepared dialog without style through the owning controller's
 * dialog manager.
 */
package com.solrilix.action;

import com.solrilix.utils.DialogContent;

class DialogShowRunnable implements Runnable {
	@Override
	public void run() {
		owner.dialogManager.showNoStyleDialog(dialog);
	}

	KickEggController owner;
	private final DialogContent dialog;

	DialogShowRunnable(KickEggController kickEggAction, DialogContent cy) {
		owner = kickEggAction;
		dialog = cy;
	}
};
