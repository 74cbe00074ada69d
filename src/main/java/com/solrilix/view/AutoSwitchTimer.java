/*
 * Countdown whose every tick asks the owning RoomOfflineView to post handler message 1, stepping
 * to the next picture; finishing does nothing.
 */
package com.solrilix.view;

import com.solrilix.utils.CountDownHelper;

class AutoSwitchTimer extends CountDownHelper {
	final RoomOfflineView owner;

	AutoSwitchTimer(RoomOfflineView owner, long millisInFuture,
                    long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		owner.sendHandlerMessage(1);
	}

	@Override
	public void onFinish() {
	}
}
