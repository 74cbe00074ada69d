/*
 * Receives DataCenter results for PageController and moves them onto its handler: a FINISH status
 * posts a ShowRunnable, and any other status a HideRunnable, each carrying the CountResult.
 */
package com.solrilix.page;

import com.solrilix.base.log.AppLog;
import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.CountResult;
import com.solrilix.data.DataCallback;

class PageHost implements DataCallback {

	PageHost(PageController listListener) {
		page = listListener;
	}

	final PageController page;

	@Override
	public void onData(Object obj, AsyncDataObserver.STATUS status) {

		AppLog.debug(PageController.TAG, "mObserver dataChanged");
		CountResult result = (CountResult) obj;
		if (status == AsyncDataObserver.STATUS.FINISH) {
			page.handler.post(new ShowRunnable(this, result));
		} else {
			page.handler.post(new HideRunnable(this, result));
		}

	}

}
