/*
 * TimerTask that forwards a fired IdleTimer schedule to that timer's listener.
 */
package com.solrilix.socket;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
	final IdleTimer owner;

	public TimeoutTask(IdleTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.notifyTimeout();
	}
}
