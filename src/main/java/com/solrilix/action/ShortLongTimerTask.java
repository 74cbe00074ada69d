/*
 * Timer task that maps the bar's timer type to a handler message: SHORT posts 11, LONG posts 10,
 * and other types post nothing. The work is handed to the handler instead of running on the timer
 * thread.
 */
package com.solrilix.action;

import java.util.TimerTask;

class ShortLongTimerTask extends TimerTask {
	@Override
	public void run() {
		if (action.timerType == LivelistBottomBarAction.TIMERTYPE.SHORT) {
			action.handler.sendEmptyMessage(11);
		} else if (action.timerType == LivelistBottomBarAction.TIMERTYPE.LONG) {
			action.handler.sendEmptyMessage(10);
		}
	}

	LivelistBottomBarAction action;

	ShortLongTimerTask(LivelistBottomBarAction livelistbottombaraction) {
		this.action=livelistbottombaraction;
	}
}
