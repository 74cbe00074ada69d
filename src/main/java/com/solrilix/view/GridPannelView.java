/*
 * Abstract ViewGroup whose subclasses build their content in setupView from an ActivityGroup and
 * saved state. Its onLayout places no children, so subclasses must position them.
 */
package com.solrilix.view;

import android.app.ActivityGroup;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class GridPannelView extends ViewGroup
{

	public GridPannelView(Context context)
	{
		super(context);
	}

	public GridPannelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public GridPannelView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public abstract void setupView(ActivityGroup activityGroup, Bundle savedInstanceState);

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{

	}

}
