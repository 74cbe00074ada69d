/*
 * A ViewPagerTabHost whose content pager is a ViewPagerEx, so setScanScroll can switch swiping on
 * and off. setup finds the tab widget and the pager, connects the inherited adapter and page
 * listener, and lets the TabHostInitializer add the tabs. If no tab ends up selected, setup then
 * focuses the first one.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;

public class ViewPagerTabHostEx extends ViewPagerTabHost
{
	private ViewPagerEx viewPager;

	/**
	 * Has no effect before setup has found the pager.
	 */
	public void setScanScroll(boolean scanScrollEnabled)
	{
		if (viewPager != null)
			viewPager.setScanScroll(scanScrollEnabled);
	}

	public ViewPagerTabHostEx(Context context, AttributeSet attr)
	{
		super(context, attr);
	}

	@Override
	public void setup(TabHostInitializer tabHost, MpchatActivity activity)
	{
		// A null initializer returns before anything is looked up, so viewPager stays null.
		if (tabHost == null)
		{
			return;
		}

		this.activity = activity;
		tabWidget = (ViewGroup) findViewById(ViewIds.viewPagerTabWidget);
		viewPager = (ViewPagerEx) findViewById(ViewIds.viewPagerTabContent);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
		tabHost.setup(activity, this);
		// -1 means setup selected no tab, so the first tab gets focus.
		if (-1 == currentTab)
		{
			this.setFocus(0);
		}
	}

	@Override
	public void setCurTab(int tabIndex)
	{
		// Negative indexes are ignored; the inherited smoothScroll flag chooses whether to
		// animate.
		if (tabIndex >= 0)
		{
			viewPager.setCurrentItem(tabIndex, smoothScroll);
		}
	}

	@Override
	public void setup(TabHostInitializer tabHost, MpchatActivity activity, int initPage)
	{
		setup(tabHost, activity);

		// Page 0, or the page already current, is not selected again.
		if (viewPager != null && initPage > 0 && initPage != currentTab)
		{
			viewPager.setCurrentItem(initPage);
		}
	}
}
