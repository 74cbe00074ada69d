/*
 * A TextView holding a list of texts and a ScrollTextTicker runnable. scheduleScroll posts that
 * runnable to run 2 s later on a Handler bound to the thread that created the view.
 */
package com.solrilix.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

public class ScrollTexView extends TextView
{

	ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
	
	public ScrollTexView(Context context)
	{
		super(context);
	}

	public ScrollTexView(Context context, AttributeSet attr)
	{
		super(context, attr);
	}

	public ScrollTexView(Context context, AttributeSet attr, int defStyle)
	{
		super(context, attr, defStyle);
	}
	
	private Handler handler = new Handler();
	private Runnable scrollRunnable =  new ScrollTextTicker(this);
	
	/**
	 * Each call posts one more run and does not remove any pending one, so repeated calls queue
	 * several runs.
	 */
	final void scheduleScroll()
    {
		handler.postDelayed(scrollRunnable, 2000L);
    }

}
