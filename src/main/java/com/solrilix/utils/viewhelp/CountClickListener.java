/*
 * Opens the count choice list when the count button is tapped, using GiftPanel's
 * countDialogShowing flag so repeated taps don't stack several dialogs.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

import java.util.ArrayList;

class CountClickListener implements View.OnClickListener {
    final GiftPanel panel;
	private final String[] arr;
	private final ArrayList countList;

	CountClickListener(GiftPanel panel1, String[] arr1, ArrayList countList1) {
		panel = panel1;
		arr = arr1;
		countList = countList1;
	}

	@Override
	public void onClick(View v) {
		// The flag is cleared again by CountItemClickListener after a pick or by
		// DismissResetListener when the dialog closes.
		if (!panel.countDialogShowing) {
			panel.countDialogShowing = true;
			panel.showCountDialog(arr, countList);
		}
	}
}
