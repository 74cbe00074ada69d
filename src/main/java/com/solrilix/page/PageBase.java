/*
 * Common page state: the root view, a log tag taken from the class name, and a load guard that
 * runs initView once unless reload is set. Keys are unhandled by default.
 */
package com.solrilix.page;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public abstract class PageBase {

	View rootView ;
	String tag = getClass().getSimpleName();
	
	boolean initialized = false ;
	
	protected abstract void initView(Context context) ;
	
	public void load(Context context, boolean reload){
		if (!initialized || reload){
			initView(context) ;
			initialized = true ;
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return false ;
	}
}
