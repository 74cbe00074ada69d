/*
 * Routes clicks on the host-info view to its action listener: the host-info layout and the more
 * button both report 514, and add-focus reports 515. Other views, or a null listener, do nothing.
 */
package com.solrilix.view;

import android.view.View;

import com.solrilix.ViewIds;

class HostInfoActionListener implements View.OnClickListener {

	final RoomFanceHostInfoView hostInfoView;

	HostInfoActionListener(RoomFanceHostInfoView hostInfoView) {
		this.hostInfoView = hostInfoView;
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == ViewIds.hostInfoLayout || id == ViewIds.more) {
			if (hostInfoView.clickListener != null) {
				hostInfoView.clickListener
						.onAction(514);
			}
		} else if (id == ViewIds.addfocus) {
			if (hostInfoView.clickListener != null) {
				hostInfoView.clickListener
						.onAction(515);
			}
		}
	}
}
