package com.solrilix.action;

import android.view.View;

/**
 * Closing the result dialog this way triggers notifyFinished through closeDialog.
 */
class ConfirmClickListener2 implements android.view.View.OnClickListener {

	final LotteryDialog dialog;

	ConfirmClickListener2(LotteryDialog dlg) {
		super();
		dialog = dlg;
	}

	@Override
	public void onClick(View view) {
		dialog.closeDialog();
		
	}

}
