/*
 * Turns a released back key (action 1, ACTION_UP) into step 3 and consumes it; key-down events and
 * other keys pass through.
 */
package com.solrilix.action;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VirtualRoomKeyListener implements DialogInterface.OnKeyListener {

	final VirtualRoomPayAction owner;

	VirtualRoomKeyListener(VirtualRoomPayAction owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == 1) {
			owner.notifyStep(3);
			return true;
		}
		return false;
	}

}
