/*
 * Scroller whose startScroll overloads both ignore any requested duration and use scrollDuration
 * instead. That field is private, starts at 0 and is never reassigned, so every scroll runs with
 * zero duration.
 */
package com.solrilix.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * 自定义Pager的动画滚动器
 * 
 */
public class ViewPagerScroller extends Scroller {
	final ViewPagerEx owner;

	private int scrollDuration = 0;

	public ViewPagerScroller(ViewPagerEx owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, this.scrollDuration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, this.scrollDuration);
	}
}
