/*
 * Clears the presenter's dialogShowing flag whenever the dialog closes, which lets the next charge
 * dialog open.
 */
package com.solrilix.data;

import android.content.DialogInterface;

class ChargeDialogDismissListener implements DialogInterface.OnDismissListener {
	final ChargeDialogPresenter presenter;

	ChargeDialogDismissListener(ChargeDialogPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		presenter.dialogShowing = false;
	}
}
