/*
 * A ListView bound to a PAListAdapter, which asks the adapter to refresh its visible items when
 * scrolling comes to rest and when the visibility flag turns on. The view keeps its own typed
 * adapter reference and links or unlinks itself with that adapter. It records the first visible
 * item and the visible count from scroll callbacks. Visibility flag changes are passed on to an
 * optional listener.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solrilix.DrawableResources;
import com.solrilix.action.DownloadInfo;
import com.solrilix.adapter.PAListAdapter;
import com.solrilix.utils.OnFlagChangeListener;
import com.solrilix.utils.PxValue;

public class PAListView extends ListView implements AbsListView.OnScrollListener,
		OnFlagChangeListener {
	private OnFlagChangeListener onVisibilityChangeListener;
	protected int firstVisibleItem;
	protected int visibleItemCount;
	public PAListAdapter adapter;

	private boolean visible = true;
	private int scrollState;

	public PAListView(Context context) {
		super(context);
		initListView();
		setFadingEdgeLength(0);
	}

	/**
	 * Only this constructor registers the view as its own scroll listener and sets the selector
	 * and the transparent cache colour hint. The three-argument constructor does none of this
	 * setup.
	 */
	public PAListView(Context context, AttributeSet attr) {
		super(context, attr);
		this.scrollState = 0;
		setOnScrollListener(this);
		initListView();
		setSelector(DrawableResources.list_selector);
		setFadingEdgeLength(0);
		setCacheColorHint(Color.TRANSPARENT);
	}

	public PAListView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	}

	private void initListView() {
		// The divider gets a height of 0 dp.
		setDividerHeight(PxValue.dip.toPx(0.0F));
		setDivider(this.getResources().getDrawable(DrawableResources.divider));
	}

	public void refreshAdapter() {
		if (this.adapter != null)
			this.adapter.refreshVisibleItems();
	}

	@Override
	public void onFlagChanged(boolean visible) {
		// Only a real change acts; repeating the current value does nothing. On a switch to
		// visible, the adapter is refreshed before the listener hears of it.
		if (this.visible != visible) {
			this.visible = visible;

			if (visible) {
				refreshAdapter();
			}

			if (this.onVisibilityChangeListener != null)
				this.onVisibilityChangeListener.onFlagChanged(visible);
		}
	}

	@Override
	public PAListAdapter getAdapter() {
		return this.adapter;
	}

	public OnFlagChangeListener getOnVisibilityChangedListener() {
		return this.onVisibilityChangeListener;
	}

	public int getScrollState() {
		return this.scrollState;
	}

	/**
	 * Returns null when no adapter is set.
	 */
	public DownloadInfo getSelectedItemModel() {
		return this.adapter != null ? this.adapter.selectedItem : null;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
		this.scrollState = scrollState;
		// 0 is AbsListView's SCROLL_STATE_IDLE, so the refresh runs once the list comes to rest.
		if (scrollState == 0)
			refreshAdapter();

	}

	/**
	 * The old adapter is unlinked first so it no longer points at this list. A null adapter is
	 * accepted and just clears the link.
	 */
	public void setAdapter(PAListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.setListView(null);
		this.adapter = adapter;
		super.setAdapter(adapter);
		if (this.adapter != null)
			this.adapter.setListView(this);
	}

	public void setOnVisibilityChangedListener(
			OnFlagChangeListener listener) {
		this.onVisibilityChangeListener = listener;
	}

	public void setSelectedItemModel(DownloadInfo item) {
		if (this.adapter != null)
			this.adapter.selectedItem = item;
	}

	/**
	 * Sets the flag directly, without refreshing or notifying. A later onFlagChanged with the same
	 * value is then ignored.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

}
