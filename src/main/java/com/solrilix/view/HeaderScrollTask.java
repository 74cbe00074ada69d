package com.solrilix.view;

import android.os.AsyncTask;

/**
 * Steps the header's top margin in the background and applies each step on the UI thread.
 */
class HeaderScrollTask extends AsyncTask<Void, Integer, Void> {

	final PullToRefreshView refreshView;

	HeaderScrollTask(PullToRefreshView refreshView) {
		this.refreshView = refreshView;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (refreshView.headerLayoutParams != null) {
			int top = refreshView.headerLayoutParams.topMargin;
			while (true) {
				// The loop ends only once top reaches 0 or below, so a positive top needs a
				// negative initialTopMargin.
				top += refreshView.initialTopMargin;
				if (top <= 0) {
					// State 2 is set before the final publish, so the last update redraws the
					// header in that state at margin 0.
					refreshView.headerState = 2;
					publishProgress(0);
					return null;
				}
				publishProgress(top);
				refreshView.sleep(10);
			}
		}

		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... pos) {
		// Runs on the UI thread, where layout params may be applied. The listener hears of the
		// refresh once, with the last step.
		if (pos[0] == 0)
			refreshView.notifyRefresh();

		refreshView.updateHeaderByState();

		refreshView.headerLayoutParams.topMargin = pos[0];
		refreshView.headerView.setLayoutParams(refreshView.headerLayoutParams);
	}
}
