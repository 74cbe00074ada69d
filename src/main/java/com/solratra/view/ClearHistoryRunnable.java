/*
 * Clears the BookWebView's back history when run; the null check on browser skips the call once
 * that view has no browser.
 */
package com.solratra.view;

class ClearHistoryRunnable implements Runnable {
	final BookWebView.BookStoreInterface bookStoreInterface;

    ClearHistoryRunnable(BookWebView.BookStoreInterface BookStoreInterface) {
		bookStoreInterface = BookStoreInterface;
	}

	@Override
	public void run() {
		// 页面仍存在时清除历史记录
		if (bookStoreInterface.bookWebView.browser != null) {
			bookStoreInterface.bookWebView.browser.clearHistory();
		}
	}
}
