/*
 * Delayed task that starts LivePage's banner rotation with its first advance.
 */
package com.solrilix.page;

class BannerStartRunnable implements Runnable {
	final LivePage page;

	BannerStartRunnable(LivePage livepage) {
		page = livepage;
	}

	public void run() {
		page.showNextBanner();
	}
}
