/*
 * Click handler for the virtual room hint dialog. It always closes the dialog first, then reports
 * step 4 for okBtn and step 1 for any other view.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;

class VirtualRoomClickListener implements View.OnClickListener {
	final VirtualRoomPayAction owner;

	VirtualRoomClickListener(VirtualRoomPayAction owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View ClickView) {
		owner.hintDialog.cancelNoStyleDialog();
		if (ClickView.getId() == ViewIds.okBtn) {
			owner.notifyStep(4);
			return;
		}

		owner.notifyStep(1);
	}
}
