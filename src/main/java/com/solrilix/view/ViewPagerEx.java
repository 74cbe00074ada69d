/*
 * A ViewPager whose swiping stays off until setScanScroll(true). While swiping is disabled, both
 * touch hooks return false, so drags pass through and pages change only from code. The
 * constructors replace the pager's private mScroller with a ViewPagerScroller by reflection. If
 * that field is missing or cannot be set, the error is ignored and the default scroller stays.
 */
package com.solrilix.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Field;

public class ViewPagerEx extends ViewPager
{
	private boolean scanScrollEnabled = false;
	
	public ViewPagerEx(Context context)
	{
		super(context);
		replaceScroller();
	}

	public ViewPagerEx(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		replaceScroller();
	}

	public void setScanScroll(boolean enabled)
	{
		scanScrollEnabled = enabled;
	}

	@Override
	public void scrollTo(int x, int y)
	{
		super.scrollTo(x, y);
	}

	@Override
	public void setCurrentItem(int item)
	{
		super.setCurrentItem(item);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll)
	{
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (scanScrollEnabled)
		{
			return super.onInterceptTouchEvent(ev);
		}
		else
		{
			// Returning false leaves the touch to the pages' own children.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if (scanScrollEnabled)
		{
			return super.onTouchEvent(ev);
		}
		else
		{
			return false;
		}
	}

	private void replaceScroller()
	{
		try
		{
			// The name must match the private field in the support library's ViewPager.
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			scroller.set(this, new ViewPagerScroller(this, getContext()));

		}
		catch (NoSuchFieldException e)
		{
			;
		}
		catch (IllegalArgumentException e)
		{
			;
		}
		catch (IllegalAccessException e)
		{
			;
		}
	}
}
