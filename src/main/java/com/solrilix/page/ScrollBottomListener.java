/*
 * On reaching the list bottom, reloads LivePage's data as a refresh only while the adapter holds
 * no more than one screen of items. With a count of 10, 8 items reload and 12 do not.
 */
package com.solrilix.page;

import com.solrilix.log.Logger;
import com.solrilix.utils.viewhelp.OnScrollBottomListener;

class ScrollBottomListener implements OnScrollBottomListener {
	final LivePage page;
	private final int screenItemCount;

	ScrollBottomListener(LivePage livepage, int i) {
		page = livepage;
		screenItemCount = i;
	}

	@Override
	public void onScrollBottom() {
		Logger.log(page.tag, "onScrollBottom");
		if (page.imageAdapter != null
				&& page.imageAdapter.getCount() <= screenItemCount) {
			page.loadData(true);
		}
	}
}
