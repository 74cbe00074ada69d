/*
 * Forwards taps on the wheel start button to LotteryDialog.onLotteryClick. It passes the dialog
 * content's root view and the button, so the dialog can disable the button while spinning.
 */
package com.solrilix.action;

import android.view.View;
import android.widget.Button;

import com.solrilix.utils.DialogContent;

class LotteryButtonListener implements android.view.View.OnClickListener {

	final LotteryDialog dialog;

	LotteryButtonListener(LotteryDialog dialog, DialogContent dle, Button btn) {
		super();
		this.dialog = dialog;
		this.dle = dle;
		this.btn = btn;
	}

	private final DialogContent dle;
	private final Button btn;

	@Override
	public void onClick(View view) {

		dialog.onLotteryClick(dle.view, btn);
	}
}
