/*
 * Posted for statuses that are not final. It hands the page code to LivePage with isAppend false,
 * so only the pull-refresh indicator is completed.
 */
package com.solrilix.page;

import com.solrilix.data.CountResult;

class LiveDataProgressRunnable implements Runnable {
	final LiveDataListener listener;
	private final CountResult result;

	LiveDataProgressRunnable(LiveDataListener livedatalistener, CountResult countresult) {
		listener = livedatalistener;
		result = countresult;
	}

	public void run() {
		listener.page.onRefreshComplete(result.page, false);
	}
}
