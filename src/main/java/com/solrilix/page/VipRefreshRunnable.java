/*
 * One-minute loop for PageController: it registers the callback as a refresh and reposts itself
 * only when registerU returns true, so a false result stops it.
 */
package com.solrilix.page;

import com.solrilix.manager.DataCenter;

class VipRefreshRunnable implements Runnable {
	final PageController page;

	VipRefreshRunnable(PageController vipcontroller) {
		page = vipcontroller;
	}

	public void run() {
		if (DataCenter.getInstance(page.rootView.getContext()).registerU(
				page.dataCallback, true))
			page.handler.postDelayed(page.refreshRunnable, 1 * 60 * 1000);
	}
}
