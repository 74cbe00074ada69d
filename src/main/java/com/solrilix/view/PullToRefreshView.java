/*
 * A vertical LinearLayout that places an inflated header (arrow, progress bar, status text and
 * last-updated text) above a content child that implements RefreshContentView. The header is
 * hidden by a negative top margin equal to its height. On the first changed layout, the view finds
 * the content at child index 1, records that margin, and attaches a PullTouchListener and itself
 * as scroll listener. Touch handling decides whether the content is at its top,
 * updateHeaderByState switches the header visuals when the state changes, and completeRefresh
 * hides the header again. Scroll callbacks go on to an optional outer listener.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.PullToRefreshGridView;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PullToRefreshView extends LinearLayout implements AbsListView.OnScrollListener
{
	protected Context context;
	protected View headerView;
	protected ProgressBar progressBar;
	protected ImageView arrowImage;
	protected TextView statusText;
	protected TextView updatedAtText = null;
	protected int initialTopMargin = -10;

	protected int headerTopMargin;
	protected float touchDownY;
	int scrollState;
	protected ViewGroup.MarginLayoutParams headerLayoutParams;

	protected boolean atTop = false;

	/**
	 * The header states compare by value. lastHeaderState lets updateHeaderByState skip redrawing
	 * when nothing has changed.
	 */
	protected final static int RELEASE_TO_REFRESH = 0;
	protected final static int PULL_TO_REFRESH = 1;
	protected final static int REFRESHING = 2;
	protected final static int NONE = 4;
	protected int headerState = NONE;
	protected int lastHeaderState = headerState;
	protected boolean pullEnabled;
	protected int touchSlop;

	protected PullToRefreshGridView gridView;
	protected AbsListView.OnScrollListener scrollListener;
	protected OnDoneListener refreshListener;
	RefreshContentView contentView = null;

	public enum REFREASHSHOWTYPE
	{
		NORMAL, OUTSHOW
	}

	protected REFREASHSHOWTYPE refreshShowType = REFREASHSHOWTYPE.NORMAL;

	public PullToRefreshView(Context context, AttributeSet attr)
	{
		super(context, attr);
		this.initView(context);
	}

	public PullToRefreshView(Context context)
	{
		super(context);
		this.initView(context);
	}

	private void initView(Context context)
	{

		this.context = context;
		gridView = (PullToRefreshGridView) findViewById(ViewIds.gridViewDjSub);
		// Adding the header at index 0 keeps it above the content, which is why the content is
		// looked up at index 1. Without parent params it receives LinearLayout's default margin
		// params, which onLayout later casts.
		headerView = LayoutInflater.from(context).inflate(LayoutIds.pull_to_refresh_header, null, true);
		progressBar = (ProgressBar) headerView.findViewById(ViewIds.pull_to_refresh_progress);
		arrowImage = (ImageView) headerView.findViewById(ViewIds.pull_to_refresh_image);
		statusText = (TextView) headerView.findViewById(ViewIds.pull_to_refresh_text);
		updatedAtText = (TextView) headerView.findViewById(ViewIds.pull_to_refresh_updated_at);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		updateLastUpdatedTime();
		setOrientation(VERTICAL);
		addView(headerView, 0);

	}

	private void setHeadViewPadding(int padding)
	{
	}

	/**
	 * Requires this view to sit in a RelativeLayout; any other parent makes the cast throw
	 * ClassCastException.
	 */
	private void setMargins(int top)
	{

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();

		params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin);
		Log.v("PullToRefreshGridView", "setMargins:(" + params.leftMargin + "," + params.topMargin + ","
				+ params.rightMargin + "," + params.bottomMargin + ")");
		this.setLayoutParams(params);

	}

	private void setSelection(int first)
	{

	}

	public void onRefresh()
	{

	}

	/**
	 * Blocks the calling thread. An interruption ends the wait early and is only printed.
	 */
	protected void sleep(int millis)
	{
		try
		{

			Thread.sleep(millis);

		}
		catch (InterruptedException e)
		{

			e.printStackTrace();

		}
	}

	/**
	 * The content counts as at its top when its first visible position is 0 and its first child's
	 * top is 0. The first move that finds this records the raw Y as the start of the pull. Leaving
	 * the top puts the header back at its hidden margin, which needs the params set by the first
	 * layout. With no content or no child, the view counts as at its top.
	 */
	protected void handleTouchMove(MotionEvent event)
	{

		View childView = null;
		if (contentView != null)
			childView = contentView.getChildViewAt(0);
		if (childView != null)
		{
			if (contentView.getContainFirstVisiblePosition() == 0 && childView.getTop() == 0)
			{
				if (!atTop)
				{
					touchDownY = event.getRawY();
				}
				atTop = true;
			}
			else
			{
				if (headerLayoutParams.topMargin != headerTopMargin)
				{
					headerLayoutParams.topMargin = headerTopMargin;
					headerView.setLayoutParams(headerLayoutParams);
				}
				atTop = false;
			}
		}
		else
		{
			atTop = true;
		}
	}

	/**
	 * Runs only when headerState differs from lastHeaderState, and this method does not update
	 * lastHeaderState itself. NONE changes no widgets but still refreshes the time text.
	 */
	protected void updateHeaderByState()
	{
		Logger.debug("PullToRefreshGridView", "changeHeaderViewByState, state:" + headerState);
		if (lastHeaderState != headerState)
		{

			switch (headerState)
			{
			case RELEASE_TO_REFRESH:
				statusText.setText(this.getResources().getString(StringResourceIds.taiku_mp_release_to_refresh));
				arrowImage.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				rotateArrow();
				break;
			case PULL_TO_REFRESH:
				statusText.setText(this.getResources().getString(StringResourceIds.taiku_mp_pull_to_refresh));
				arrowImage.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				rotateArrow();
				break;
			case REFRESHING:
				statusText.setText(this.getResources().getString(StringResourceIds.taiku_mp_refreshing));
				progressBar.setVisibility(View.VISIBLE);
				arrowImage.clearAnimation();
				arrowImage.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
			}
			updateLastUpdatedTime();
		}
	}

	protected void updateLastUpdatedTime()
	{

		if (updatedAtText != null)
		{
			SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			String time = sf.format(new Date());
			updatedAtText.setText("最近更新:" + time);
		}
	}

	protected void notifyRefresh()
	{

		if (refreshListener != null)
			refreshListener.onDone();
	}

	public void refresh()
	{
		new HeaderScrollTask(this).execute(new Void[0]);
	}

	/**
	 * Ends a refresh: the header hides above the content again.
	 */
	public void completeRefresh()
	{
		// Keeping the old state in lastHeaderState lets a later updateHeaderByState see a change.
		// The margin is reset only once the first layout has set headerLayoutParams.
		lastHeaderState = headerState;
		headerState = NONE;
		if (headerLayoutParams != null)
		{
			headerLayoutParams.topMargin = headerTopMargin;
			headerView.setLayoutParams(headerLayoutParams);
		}
	}

	/**
	 * Ends any refresh and shows the content from its first item.
	 */
	public void reset()
	{
		// getGridView resolves the content from child 1 on demand, so this works before onLayout
		// has cached it. A child that is not a RefreshContentView makes that cast throw.
		completeRefresh();
		if (getGridView() != null)
			contentView.setContainSelection(0);
	}

	/**
	 * Pulling rotates 180→360 and release-ready rotates 0→180; any other state runs 0→0. Rotation
	 * is about the arrow's centre over 100 ms, and fillAfter keeps the end angle, so the arrow
	 * flips when the pull crosses the threshold and flips back below it.
	 */
	protected void rotateArrow()
	{
		float pivotX = arrowImage.getWidth() / 2f;
		float pivotY = arrowImage.getHeight() / 2f;
		float fromDegrees = 0f;
		float toDegrees = 0f;
		if (headerState == PULL_TO_REFRESH)
		{
			fromDegrees = 180f;
			toDegrees = 360f;
		}
		else if (headerState == RELEASE_TO_REFRESH)
		{
			fromDegrees = 0f;
			toDegrees = 180f;
		}
		RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
		animation.setDuration(100);
		animation.setFillAfter(true);
		arrowImage.startAnimation(animation);

	}

	public RefreshContentView getGridView()
	{
		if (contentView == null)
			contentView = (RefreshContentView) getChildAt(1);
		return contentView;
	}

	/**
	 * Created with the view and attached to the content only in onLayout.
	 */
	private View.OnTouchListener touchListener = new PullTouchListener(this);

	public void setViewVisibility()
	{
		if (contentView != null)
			contentView.setVisible(View.GONE);

	}

	private boolean laidOut = false;

	/**
	 * Runs only on the first changed layout, because the header's height is known only after it
	 * has been measured. A 60 px header gets a top margin of -60, which hides it. If child 1 is
	 * not a RefreshContentView on that pass, contentView stays null and no listeners are attached.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if (changed)
		{
			if (!laidOut)
			{
				if (contentView == null)
				{
					View child = getChildAt(1);

					if (child instanceof RefreshContentView)
					{
						contentView = (RefreshContentView) getChildAt(1);
					}
				}
				else
				{
					contentView = (RefreshContentView) getChildAt(1);
				}

				headerTopMargin = -headerView.getHeight();
				headerLayoutParams = (MarginLayoutParams) headerView.getLayoutParams();
				headerLayoutParams.topMargin = headerTopMargin;
				if (contentView != null)
				{
					contentView.setContainOnTouchListener(touchListener);
					contentView.setContainOnScrollListener(this);
				}
				laidOut = true;
			}

		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (scrollListener != null)
		{
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}

	}

	/**
	 * The state is kept here and also passed to the outer listener.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		this.scrollState = scrollState;
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);

	}

	/**
	 * Stores the outer listener that receives the forwarded callbacks; it does not change which
	 * listener the content reports to.
	 */
	public void setOnScrollListener(AbsListView.OnScrollListener listener)
	{
		this.scrollListener = listener;
	}

	public void setonRefreshListener(OnDoneListener listener)
	{
		this.refreshListener = listener;
	}

	public void setRefreashShowType(REFREASHSHOWTYPE showtype)
	{
		this.refreshShowType = showtype;
	}
}
