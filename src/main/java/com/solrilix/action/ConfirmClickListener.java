/*
 * Positive-button listener for the AlertDialog form of ChangePasswordDialog. It only calls
 * submitChange, which does all checks and the sending.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final ChangePasswordDialog owner;

	ConfirmClickListener(ChangePasswordDialog varThis) {
		this.owner = varThis;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.submitChange();
	}
}
