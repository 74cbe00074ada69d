/*
 * Adapts ExpandableListView to RefreshContentView so a pull-to-refresh container can read its top
 * child and first visible position, and can set its selection, touch listener and visibility.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

public class PullExpandableListView extends ExpandableListView implements RefreshContentView
{
	public PullExpandableListView(Context context)
	{
		super(context);
	}

	public PullExpandableListView(Context context, AttributeSet attr)
	{
		super(context, attr);

	}

	public PullExpandableListView(Context context, AttributeSet attr, int defStyle)
	{
		super(context, attr, defStyle);

	}

	/**
	 * The position is an index among the children currently laid out, not an adapter position.
	 */
	@Override
	public View getChildViewAt(int position)
	{
		return this.getChildAt(position);
	}

	@Override
	public int getContainFirstVisiblePosition()
	{
		return this.getFirstVisiblePosition();
	}

	/**
	 * The listener is dropped, so scroll events from this list never reach the container.
	 */
	@Override
	public void setContainOnScrollListener(AbsListView.OnScrollListener scrollListener)
	{
	}

	@Override
	public void setContainOnTouchListener(View.OnTouchListener touchListener)
	{
		super.setOnTouchListener(touchListener);
	}

	@Override
	public void setContainSelection(int position)
	{
		super.setSelection(position);
	}

	@Override
	public void setVisible(int visible)
	{
		this.setVisibility(visible);
	}

}
