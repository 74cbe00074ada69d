/*
 * Drives the "vip" page: an expandable pull-to-refresh list with a pinned column header, filled
 * from a cursor, plus a progress view and an ad web panel added when first needed. createView
 * inflates the layout, starts a one-minute refresh loop on handler and requests data at once;
 * initView then builds the adapter from the cursor and wires the listeners. PageHost reposts
 * DataCenter results onto handler. onRefreshComplete reloads the cursor when asked to append,
 * completes the pull refresh and hides the progress view.
 */
package com.solrilix.page;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.solratra.view.NewVipListView;
import com.solratra.view.PullToRefreshExpandView;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.ListItemCurserAtapter;
import com.solrilix.adapter.VipExpandableAdapter;
import com.solrilix.base.log.AppLog;
import com.solrilix.log.Logger;
import com.solrilix.image.ImageSettings;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.RoomData;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.Utils;
import com.solrilix.utils.viewhelp.ViewItemListener;
import com.solrilix.utils.viewhelp.WebPanel;
import com.solrilix.view.PullExpandableListView;
import com.solrilix.data.DataCallback;

public class PageController extends CursorPage implements AdapterView.OnItemClickListener {

	private PullToRefreshExpandView pullView;
	/**
	 * Log tag that PageHost also uses.
	 */
	static String TAG = "VipListHelper";
	protected WebPanel adView;

	Handler handler;
	/**
	 * Reposts itself every minute for as long as registerU returns true.
	 */
	Runnable refreshRunnable = new VipRefreshRunnable(this);

	/**
	 * Registered on each load and passed again, with code 15, in destroy.
	 */
	DataCallback dataCallback = new PageHost(this);

	private ViewItemListener itemListener;
	/**
	 * Shown for a first, non-refresh load and hidden whenever a refresh completes.
	 */
	private View progressView;

	@Override
	String getTypeKey() {
		return "vip";
	}

	private void notifyClick(int type, Object obj, View view) {
		if (itemListener != null) {
			itemListener.onViewAction(type, obj, view);
		}
	}

	/**
	 * Splits the leftover width in half, with the extra pixel going to the right. Example: 720
	 * wide with two 345 items and a 10 gap leaves 20, giving 10 on each side.
	 */
	private void setGridPadding(Context context, PullExpandableListView gridView,
			int itemWidth, int columnCount) {
		final Resources res = context.getResources();
		final int horizontalSpacing = res
				.getDimensionPixelSize(Dimens.room_item_space_h);

		int r = Utils.getDisplayMetrics(context).widthPixels
				- itemWidth * columnCount - horizontalSpacing
				* (columnCount - 1);
		int hPadding = (r / 2);

		gridView.setPadding(hPadding, gridView.getPaddingTop(), r - hPadding,
				gridView.getPaddingBottom());
	}

	/**
	 * The result code is not checked. With isAppend, the cursor is reloaded and passed to the
	 * list's adapter if one is set. Every call then reports action 3 with no data, completes the
	 * pull refresh and hides the progress view.
	 */
	public void onRefreshComplete(int result, boolean isAppend) {
		AppLog.debug(TAG, "onRefreshComplete");
		if (isAppend) {
			VipExpandableAdapter c = ((NewVipListView) pullView
					.getGridView()).getmAdapter();
			if (c != null) {
				loadCursor(rootView.getContext());
				c.setCursor(cursor);
				// The columns the new rows brought stay open, as the list keeps every column.
				((NewVipListView) pullView.getGridView()).expandAll();
			}
		}
		notifyClick(3, null, null);

		pullView.completeRefresh();
		if (progressView.getVisibility() != View.GONE) {
			progressView.setVisibility(View.GONE);
		}
	}

	@Override
	public void initView(Context context) {
		// The cursor comes first because the adapter takes it at construction and builds its
		// groups from it.
		loadCursor(context);
		VipExpandableAdapter adapter = new VipExpandableAdapter(context, cursor,
				PendingRecordCounter.getTypeParam(getTypeKey()), ListItemCurserAtapter.SHOWTYPE.VIP,
				getTypeKey());
		// Groups are rebuilt before getGroups hands them to the list, so the list sees the loaded
		// rows.
		adapter.rebuildGroups();

		// Two columns are used; the returned item width drives the padding below.
		int itemWidth = setupGrid(context, adapter, 2, ListItemCurserAtapter.SHOWTYPE.VIP);
		NewVipListView listView = (NewVipListView) pullView.getGridView();
		setGridPadding(context, listView, itemWidth, 2);

		listView.setListTreeNode(adapter.getGroups());
		listView.setAdapter(adapter);
		// Inflating against the list supplies layout params without attaching the header to the
		// list.
		RelativeLayout header = (RelativeLayout) LayoutInflater.from(context)
				.inflate(LayoutIds.live_vip_column_item, listView, false);
		listView.setPinnedHeaderView(header);
		// The adapter also serves as the scroll listener, so it receives the list's scroll events.
		listView.setOnScrollListener(adapter);
		adapter.setItemClickListener(this);

		pullView.setonRefreshListener(new ActivationListener(this));
	}

	public void setItemListener(ViewItemListener listener) {
		itemListener = listener;

	}

	/**
	 * The first call inflates, attaches and loads the panel; later calls only show it again and
	 * ignore url.
	 */
	public void showAdView(String url) {
		if (rootView != null) {
			if (adView == null) {
				View view = LayoutInflater.from(rootView.getContext()).inflate(
						LayoutIds.web_view, null);
				ViewGroup group = (ViewGroup) rootView;
				group.addView(view);

				adView = new WebPanel(view, rootView.getContext());
				adView.loadUrl(url);

			}
			pullView.setViewVisibility();
			adView.setPanelVisibility(View.VISIBLE);
		}
	}

	/**
	 * A refresh resets the list, while a first load shows the progress view instead. Either way,
	 * the flag goes to registerU along with dataCallback.
	 */
	void loadData(boolean isRefresh) {
		AppLog.debug(TAG, "getRoomList");
		if (isRefresh)
			resetList();
		else {
			if (progressView.getVisibility() != View.VISIBLE) {
				progressView.setVisibility(View.VISIBLE);
			}
		}
		DataCenter.getInstance(rootView.getContext()).registerU(dataCallback,
				isRefresh);
	}

	public View createView(Context context) {
		if (rootView == null) {
			rootView = (ViewGroup) LayoutInflater.from(context).inflate(
					LayoutIds.live_new_vip, null);
			pullView = (PullToRefreshExpandView) rootView
					.findViewById(ViewIds.gridViewVipSub);
			progressView = rootView.findViewById(ViewIds.progessRefresh);
			
			// The one-minute loop and the first load start here at inflation, not in initView;
			// Handler() binds to the calling thread's looper.
			handler = new Handler();
			handler.postDelayed(refreshRunnable, 60 * 1000);
			
			loadData(false);
		}
		return rootView;
	}

	public void resetList() {
		ImageSettings.setCacheEnabled(true);
		pullView.reset();
	}

	/**
	 * Registers dataCallback with code 15, closes the cursor and cancels the pending refresh.
	 */
	public void destroy() {
		DataCenter.getInstance(rootView.getContext())
				.registerObserver(dataCallback,
						15);
		releaseCursor();

		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	public boolean dismissAd() {
		if ((adView != null && adView.isShowing())) {
			adView.dismiss();
		}
		return false;
	}

	/**
	 * Unlike LivePage, the record is looked up by the Integer item the adapter returns for the
	 * position, not read from the cursor row. Action 2 is then reported with it, the item id and
	 * the type key. The adapter's item must be an Integer, or the cast fails.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Logger.log(TAG, "onItemClick:" + position + ";mCursor=" + cursor);
		if (cursor != null && !cursor.isClosed()) {
			cursor.moveToPosition(position);
			PendingRecordCounter data = new PendingRecordCounter(parent.getContext()) ;
			int rid = (int) parent.getItemIdAtPosition(position);
			int fakeId = (Integer) parent.getItemAtPosition(position);
			RoomInfo2 roomHttp = data.findRoom(getTypeKey(),
					fakeId);
			Logger.log(TAG, "onItemClick:roomHttp:" + roomHttp);
			if (roomHttp != null)
				notifyClick(2, new RoomData(roomHttp,
						rid, getTypeKey()), view);
		}

	}
}
