/*
 * Closes the lottery dialog when the result dialog's confirm button is tapped, which also runs the
 * finish callback path.
 */
package com.solrilix.action;

import android.view.View;

class LotteryResultCloseListener implements android.view.View.OnClickListener {

	final LotteryDialog dialog;

	LotteryResultCloseListener(LotteryDialog dlg) {
		super();
		dialog = dlg;
	}

	@Override
	public void onClick(View view) {
		dialog.closeDialog();
		
	}

}
