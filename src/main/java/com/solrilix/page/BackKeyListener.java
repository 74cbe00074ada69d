/*
 * Passes the movie web view's back-key callback on to MoviePage.disableBackKey.
 */
package com.solrilix.page;

import com.solratra.view.OnBackKeyListener;

final class BackKeyListener implements OnBackKeyListener{

	BackKeyListener(MoviePage page) {
		this.page = page;
	}
	
	final MoviePage page;


	@Override
	public void onBackKey() {
		page.disableBackKey();
	}

}
