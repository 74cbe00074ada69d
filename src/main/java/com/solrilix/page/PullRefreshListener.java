/*
 * When a pull gesture completes, makes LivePage reload as a refresh, which resets the grid first.
 */
package com.solrilix.page;

import com.solrilix.log.Logger;
import com.solrilix.view.OnDoneListener;

class PullRefreshListener implements OnDoneListener {
	final LivePage page;

	PullRefreshListener(LivePage livepage) {
		page = livepage;
	}

	public void onDone() {
		Logger.log(page.tag, "onRefresh");
		page.loadData(true);
	}
}
