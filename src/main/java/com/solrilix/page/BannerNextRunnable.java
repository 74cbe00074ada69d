/*
 * Posted task that moves the LivePage banner on by one tab.
 */
package com.solrilix.page;

class BannerNextRunnable implements Runnable {
	final LivePage page;

	BannerNextRunnable(LivePage livepage) {
		page = livepage;
	}

	public void run() {
		page.showNextBanner();
	}
}
