/*
 * Click handler for the send-point dialog's button that dismisses the dialog, but only after a
 * short delay since it was shown.
 */
package com.solrilix.view;

import android.view.View;

import com.solrilix.utils.CommonDialog;

class DialogCloseListener implements View.OnClickListener {

	final SendPointController controller;
	private final CommonDialog dialog;

	DialogCloseListener(SendPointController controller, CommonDialog dialog) {
		this.controller = controller;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		long now = System.currentTimeMillis();
		// Example: a click 400 ms after showing is ignored, while one at 700 ms passes 700 > 600
		// and closes the dialog.
		if (now - controller.dialogShownAt > 600L) {

			dialog.dismissDialog();
		}
	}
}
