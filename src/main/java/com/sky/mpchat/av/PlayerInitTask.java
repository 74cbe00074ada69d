/*
 * A timer task that triggers the one-time native decoder load when it fires.
 */
package com.sky.mpchat.av;

import java.util.TimerTask;

class PlayerInitTask extends TimerTask {
	private final AVPlayer player;
	
	PlayerInitTask(AVPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		DecoderLoader.loadDecoders();
	}
}
