/*
 * Wraps a book web view as a pager page and passes URL loads, resume, stop, history clearing,
 * payment callbacks and back keys to it. createView inflates the layout once and binds the view.
 * The null-checked methods do nothing before that, while stop, loadUrl, setClearHistory and
 * onKeyDown need the view to exist.
 */
package com.solrilix.page;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solratra.view.BookWebView;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.log.Logger;
import com.solrilix.utils.UrlUtil;
import com.solrilix.utils.viewhelp.BoolCallback;
import com.solrilix.utils.viewhelp.ViewItemListener;

public class BookPage extends PageBase{
	
	private BookWebView bookWebView;
	
	/**
	 * Target form of the last URL given to the web view; it stays null until the first loadUrl, so
	 * the first call always loads.
	 */
	private String currentUrl = null ;
	
	public void setItemListener(ViewItemListener listener){
		
	}
	
	private boolean hasHistory(){
		return bookWebView != null ? bookWebView.checkHistory() : false ;
	}
	
	public void setPayListener(BoolCallback callback){
		if (bookWebView != null)
			bookWebView.setSLBPayListener(callback);
	}
	
	public void resume(){
		if (bookWebView != null)
			bookWebView.resumeView();
	}

	/**
	 * While the book tab is shown, its links open inside the page.
	 */
	public void setActive(boolean active){
		if (bookWebView != null)
			bookWebView.setInternalNavigation(active);
	}

	public void stop(){
		bookWebView.stopPage();
	}
	public void loadUrl(String url){
		if (url == null)
			url = UrlUtil.getDefaultUrl(UrlUtil.URLTYPE.BOOK);
		
		String tUrl = UrlUtil.toTargetUrl(url) ;
		// A null url has already fallen back to the book default. Loading the same address twice
		// converts to the same target, so the second call neither logs nor reloads.
		if (currentUrl == null || !currentUrl.equals(tUrl)) {
			currentUrl = tUrl ;
			Logger.log(tag, "url:" + url + " tUrl:" + tUrl) ;
			bookWebView.loadPage(currentUrl);
		}
		
	}
	public void setClearHistory(boolean isClear){
		bookWebView.setIsClearHistory(isClear);
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			hasHistory();
			// Back is consumed only when the web view reports it handled the key; otherwise
			// PageBase's default returns false.
			if (bookWebView.handleBackKey()) {
				return true ;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void initView(Context context) {
		
	}
	
	public View createView(Context context){
		// The layout is inflated only once; later calls return the cached root, so the web view
		// binding and its state survive.
		if (rootView == null) {
			rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.pager_main_book, null);
			bookWebView = (BookWebView) rootView.findViewById(ViewIds.view_web);
		}
		return rootView ;
	}
	
	public void onPause(){
	}
	
	public boolean goBack(boolean b){
		return bookWebView != null ? bookWebView.navigateBack(b) : false ;
	}
	
	public void release() {
		if (bookWebView != null) {
			bookWebView.release();
		}
	}
}
