/*
 * When the host-info view has a listener, a click disables the send-to-desk button, greys it out,
 * and then reports action 513. With no listener, the button stays active.
 */
package com.solrilix.view;

import android.graphics.Color;
import android.view.View;

class HostInfoClickListener implements View.OnClickListener {

	final RoomFanceHostInfoView hostInfoView;

	HostInfoClickListener(RoomFanceHostInfoView hostInfoView) {
		this.hostInfoView = hostInfoView;
	}

	@Override
	public void onClick(View v) {
		if (hostInfoView.clickListener != null) {
			hostInfoView.sendToDeskButton.setClickable(false);
			hostInfoView.sendToDeskButton.setEnabled(false);
			hostInfoView.sendToDeskButton.setBackgroundColor(Color.rgb(179,
					176, 177));
			hostInfoView.clickListener
					.onAction(513);
		}
	}
}
