/*
 * Clears VipRoomPayAction's checking flag on dismiss so showHintDialog can open again, and clears
 * the hint dialog.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class VirtualRoomDismissListener implements DialogInterface.OnDismissListener {

	final VirtualRoomPayAction owner;

	VirtualRoomDismissListener(VirtualRoomPayAction owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.setChecking(false);
		owner.hintDialog.clearNoStyleDialog();
	}

}
