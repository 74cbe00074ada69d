/*
 * Timer task that posts action 416 to the controller's handler if, when it fires, the controller
 * still isn't online.
 */
package com.solrilix.view;

import java.util.TimerTask;

class RetryTimerTask extends TimerTask {

	final SendPointController controller;

	RetryTimerTask(SendPointController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		if (!controller.online) {
			controller.sendToHandler(416);
		}
	}
}
