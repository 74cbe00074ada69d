/*
 * Receives DataCenter results for LivePage and reposts them on the page's messageHandler. A FINISH
 * status becomes a LiveDataFinishRunnable and any other status a LiveDataProgressRunnable, so
 * onRefreshComplete runs on that handler's thread.
 */
package com.solrilix.page;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.CountResult;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;

class LiveDataListener implements DataCallback {
	final LivePage page;

	LiveDataListener(LivePage livepage) {
		page = livepage;
	}

	@Override
	public void onData(Object obj, AsyncDataObserver.STATUS status)
	{
		CountResult result = (CountResult) obj;
		Logger.log(page.tag, "dataChanged:" + status);
		
		if (status == AsyncDataObserver.STATUS.FINISH)
		{
			page.messageHandler.post(new LiveDataFinishRunnable(this, result));
		} else
		{
			page.messageHandler.post(new LiveDataProgressRunnable(this, result));
		}
	}

}
