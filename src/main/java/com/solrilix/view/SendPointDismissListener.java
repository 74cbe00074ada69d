/*
 * Posts action 418 to the controller's handler when the dialog is dismissed, but only once a
 * successful send has set paid.
 */
package com.solrilix.view;

import android.content.DialogInterface;

class SendPointDismissListener implements DialogInterface.OnDismissListener {

	final SendPointController controller;

	SendPointDismissListener(SendPointController controller) {
		this.controller = controller;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (controller.paid) {
			controller.sendToHandler(418);
		}
	}
}
