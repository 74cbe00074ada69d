/*
 * Applies the count the user picked from the count list dialog: it closes the dialog, records the
 * picked index on the panel, and either shows the picked label on the count button or, for an
 * entry whose gift_select_num value is 0, opens the custom count dialog.
 */
package com.solrilix.utils.viewhelp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewResources;

import java.util.ArrayList;

class CountItemClickListener implements AdapterView.OnItemClickListener {
    final GiftPanel panel;
    private final Dialog dialog;
	private final ArrayList arr;

	CountItemClickListener(GiftPanel panel1, Dialog dialog1,
			ArrayList arr1) {
		panel = panel1;
		dialog = dialog1;
		arr = arr1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		dialog.dismiss();

		int[] countArray = view.getResources().getIntArray(ViewResources.gift_select_num);

		panel.selectedCountIndex = position;

		// A 0 entry in gift_select_num marks the custom choice; sendGift and the give button then
		// use selectedCount in its place.
		if (countArray[position] == 0) {
			// ask for a custom count
			panel.showCustomCountDialog(view.getResources().getString(
					StringResourceIds.taiku_gift_self_input_number));
		} else {
			panel.countButton.setText((CharSequence)arr.get(position));
		}
		panel.countDialogShowing = false;
	}

}
