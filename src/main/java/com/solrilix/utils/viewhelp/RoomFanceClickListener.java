/*
 * Turns host info view actions into RoomFanceTabs events: 513 sends 4098, 514 sends 4099 and 515
 * sends 4102.
 */
package com.solrilix.utils.viewhelp;

import com.solrilix.view.OnActionListener;

class RoomFanceClickListener implements OnActionListener {
	final RoomFanceTabs tabs;

	RoomFanceClickListener(RoomFanceTabs rft) {
		super();
		tabs = rft;
	}

	@Override
	public void onAction(int action) {
		// Any other action code is dropped without an event.
		if (action == 514) {
			tabs.dispatchEvent(null, 4099, null);
		} else if (action == 513) {
			tabs.dispatchEvent(null, 4098, null);
		} else if (action == 515) {
			tabs.dispatchEvent(null, 4102, null);
		}
	}
}
