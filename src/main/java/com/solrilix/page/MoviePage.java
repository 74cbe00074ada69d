/*
 * Wraps a movie web view as a pager page and forwards URL loads, resume, stop, payment callbacks
 * and back keys to it. createView inflates the layout once, binds the view and registers a
 * BackKeyListener on it; most other methods need that view. loadUrl reloads only when the
 * converted target URL differs from the last one loaded, and a null url falls back to the default
 * movie address.
 */
package com.solrilix.page;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solratra.view.MovieWebView;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.log.Logger;
import com.solrilix.utils.UrlUtil;
import com.solrilix.utils.viewhelp.BoolCallback;
import com.solrilix.utils.viewhelp.ViewItemListener;

public class MoviePage extends PageBase{

	private MovieWebView movieWebView;
	
	private String currentUrl = null;
	
	/**
	 * Cleared through BackKeyListener; the next back key then skips the history check and sets it
	 * again.
	 */
	private boolean backKeyEnabled = true ;
	
	public void setItemListener(ViewItemListener listener){
		
	}
	
	@Override
	public void initView(Context context){
		
	}
	
	final void disableBackKey(){
		backKeyEnabled = false ;
	}
	private boolean hasHistory(){
		return movieWebView != null ? movieWebView.checkHistory() : false ;
	}
	
	public void setPayListener(BoolCallback callback){
		if (movieWebView != null)
			movieWebView.setSLBPayListener(callback);
	}
	
	public void resume(){
		if (movieWebView != null)
			movieWebView.resumeView();
	}

	public void stop(){
		movieWebView.stopPage();
	}
	
	public void loadUrl(String url){
		if (url == null)
			url = UrlUtil.getDefaultUrl(UrlUtil.URLTYPE.DEFMOVIE);
		
		String tUrl = UrlUtil.toTargetUrl(url) ;
		if (currentUrl == null || !currentUrl.equals(tUrl)) {
			currentUrl = tUrl ;
			Logger.log(tag, "url:" + url + " tUrl:" + tUrl) ;
			movieWebView.loadPage(currentUrl);
		}
		
	}
	public void setClearHistory(boolean isClear){
		movieWebView.setIsClearHistory(isClear);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (KeyEvent.KEYCODE_BACK == keyCode){
			// As a result, a disabled state lasts for exactly one back key.
			if (backKeyEnabled)
				hasHistory();
			else 
				backKeyEnabled = true ;
			
			// Back is consumed when the web view handled it or is expanded; otherwise PageBase
			// returns false.
			if (movieWebView.handleBackKey() || movieWebView.getWebViewExpend())
				return true ;
		}
		
		return super.onKeyDown(keyCode, event) ;
	}
	
	public View createView(Context context){
		if (rootView == null) {
			rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.pager_main_web, null);
			movieWebView = (MovieWebView) rootView.findViewById(ViewIds.view_web);
			movieWebView.setBackKeyListener(new BackKeyListener(this));
		}
		return rootView ;
	}
	
	public void onPause(){
	}
	
	public void release() {
		if (movieWebView != null) {
			movieWebView.release();
		}
	}
}
