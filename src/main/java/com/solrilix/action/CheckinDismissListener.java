/*
 * Decides whether closing a check-in dialog ends the flow. For a CONFIRM_MODE dialog it calls
 * onFinished unless a code was just sent (codeError true). For a CODE_MODE dialog it calls
 * onFinished unless the user went on to code entry (busy true).
 */
package com.solrilix.action;

import android.content.DialogInterface;

class CheckinDismissListener implements DialogInterface.OnDismissListener {
	final CheckinDialogController owner;

	private final int mode;

	CheckinDismissListener(CheckinDialogController varThis, int pMode) {
		owner = varThis;
		mode = pMode;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (mode == CheckinDialogController.CONFIRM_MODE) {
			if (!owner.codeError) {
				owner.onFinished();
			}
		} else {
			if (!owner.busy) {
				owner.onFinished();
			}
		}
	}
}
