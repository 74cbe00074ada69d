/*
 * Posted when a load finishes. It passes the result's page code with isAppend true, so
 * onRefreshComplete may reload the cursor.
 */
package com.solrilix.page;

import com.solrilix.data.CountResult;

class LiveDataFinishRunnable implements Runnable {
	final LiveDataListener listener;
	private final CountResult result;

	LiveDataFinishRunnable(LiveDataListener livedatalistener, CountResult countresult) {
		listener = livedatalistener;
		result = countresult;
	}

	public void run() {
		listener.page.onRefreshComplete(result.page, true);
	}
}
