/*
 * Five-minute loop for LivePage: it registers the data callback as a refresh, without a grid
 * reset, then reposts itself until handler is cleared.
 */
package com.solrilix.page;

import com.solrilix.manager.DataCenter;

class RefreshRunnable implements Runnable {
	final LivePage page;

	RefreshRunnable(LivePage livepage) {
		page = livepage;
	}

	public void run() {
		DataCenter.getInstance(page.rootView.getContext()).registerObserverDefaultSdk(page.dataCallback, true);
		page.handler.postDelayed(page.refreshRunnable, 300 * 1000);
	}
}
