/*
 * Handles taps on the lottery close button, closing the dialog only while its dismissEnabled flag
 * is false.
 */
package com.solrilix.action;

import android.view.View;

class CloseClickListener implements android.view.View.OnClickListener {

	final LotteryDialog dialog;

	CloseClickListener(LotteryDialog dlg) {
		super();
		dialog = dlg;
	}

	@Override
	public void onClick(View view) {

		if (!dialog.isDismissEnabled()) {

			dialog.closeDialog();
		}

	}

}
