/*
 * A ListView that moves its selection forward one item every 4 s once an adapter with items is
 * set, wrapping from the last item to the first. Pending steps are dropped when the view leaves
 * the window.
 */
package com.solrilix.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class TimerListView extends ListView
{
	private        int     intervalMillis = 4000;
    private        Handler handler        = new Handler();
	
	public TimerListView(Context context)
	{
		super(context);
	}

	public TimerListView(Context context, AttributeSet attr)
	{
		super(context, attr);
	}

	public TimerListView(Context context, AttributeSet attr, int defStyle)
	{
		super(context, attr, defStyle);
	}
	
    private void startAutoScroll()
    {
    	// Pending callbacks are cleared first, so setting a new adapter restarts the timer instead
    	// of starting a second chain.
    	handler.removeCallbacksAndMessages(null);
    	handler.postDelayed(new TimerListRunnableFirst(this), intervalMillis);
    }
    
    final void scrollToNextItem()
    {
    	int currentItem = getFirstVisiblePosition();
        // With 5 items, a first visible position of 4 (≥ 4) wraps to 0, and a position of 2 moves
        // to 3. Each step posts the next one, so the chain keeps going until callbacks are
        // removed.
        if (currentItem >= (getAdapter().getCount() - 1))
        {
        	setSelection(0);
        }
        else
        {
        	setSelection(currentItem +1);
        }
        handler.postDelayed(new TimerListRunnableSecond (this), intervalMillis);
    }
    @Override
    protected void onDetachedFromWindow()
    {
    	super.onDetachedFromWindow();
    	handler.removeCallbacksAndMessages(null);
    }
    
    
    @Override
    public void setAdapter(ListAdapter adapter)
    {
    	super.setAdapter(adapter);
    	// The adapter must be non-null. An empty adapter does not start the timer.
    	if (adapter.getCount() > 0)
    	{
    		startAutoScroll();
    	}
    }
}
