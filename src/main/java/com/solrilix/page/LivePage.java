/*
 * Drives the "hot" page: a two-column pull-to-refresh grid filled from a cursor, a rotating banner
 * tab host, an optional movie web view and an ad web panel that is added when first needed.
 * initView loads the cursor, wires the adapter and listeners, starts a five-minute refresh loop on
 * handler, asks DataCenter for data and sends a picture request command. Data results come back
 * through LiveDataListener onto messageHandler and end in onRefreshComplete. Messages reaching
 * onMessage may call setupAdBanner. createView must run before initView, because initView and
 * loadData use gridView and rootView.
 */
package com.solrilix.page;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solratra.view.MovieWebView;
import com.solratra.view.PullToRefreshGridView;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.ListItemCurserAtapter;
import com.solrilix.adapter.RoomImageAdapter;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;
import com.solrilix.image.ImageSettings;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.ListHolder;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.room.RoomInfo;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.Utils;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.newImageLoader.ImageLoader;
import com.solrilix.utils.viewhelp.BannerPagerSetuper;
import com.solrilix.utils.viewhelp.ImageLoaderHolder;
import com.solrilix.utils.viewhelp.RowHolder;
import com.solrilix.utils.viewhelp.ViewItemListener;
import com.solrilix.utils.viewhelp.WebPanel;

public class LivePage extends CursorPage implements View.OnClickListener,
		AdapterView.OnItemClickListener, MessageListener {

	protected WebPanel adView;
	PullToRefreshGridView gridView;
	private MovieWebView movieWebView;
	private ViewPagerTabHost tabHost;
	private RoomInfo roomInfo;
	private CommandSender commandSender;
	private BannerPagerSetuper bannerSetuper;
	/**
	 * Delay in milliseconds before the first banner advance and between later ones.
	 */
	private final int bannerIntervalMs = 4000;
	/**
	 * Set when the movie view is made visible and never cleared in this class; isMovieUnlocked
	 * returns its inverse.
	 */
	private boolean movieLocked = false;
	/**
	 * Created in initView; data callbacks and onMessage post to it, so they depend on initView
	 * having run.
	 */
	Handler messageHandler;

	RowHolder rowHolder;
	/**
	 * Created in initView. It carries the refresh loop and the banner rotation, and destroy clears
	 * both.
	 */
	Handler handler;
	/**
	 * Reposts itself every five minutes, so this single instance keeps the loop going.
	 */
	Runnable refreshRunnable = new RefreshRunnable(this);

	private ViewItemListener itemListener;
	RoomImageAdapter imageAdapter = null;
	/**
	 * Makes setupAdBanner set up the tab host and schedule rotation only once.
	 */
	private boolean bannerSetUp = false;

	/**
	 * The same instance is registered on each load and passed again in destroy.
	 */
	DataCallback dataCallback = new LiveDataListener(this);

	private void notifyClick(int type, Object obj, View view) {
		Logger.log(tag, "notifyClick:" + type);
		if (itemListener != null) {
			itemListener.onViewAction(type, obj, view);
		}
	}

	/**
	 * Centres the columns by splitting the width left after items and gaps, with the odd pixel
	 * going to the right. Example: 720 wide with two 340 items and a 10 gap leaves 30, giving 15
	 * on each side; a leftover of 31 gives 15 and 16.
	 */
	private void setGridPadding(Context context, GridView gridView,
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

	private void scheduleAdBanner() {
		// Removes all pending callbacks and messages on handler, reposts the periodic refresh,
		// then starts the banner cycle after bannerIntervalMs.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(refreshRunnable, 300 * 1000);
		handler.postDelayed(new BannerStartRunnable(this), bannerIntervalMs);
	}

	/**
	 * Moves to the next tab, wrapping from the last tab to the first, then schedules itself again,
	 * so rotation continues until handler is cleared. With 3 tabs, index 2 goes back to 0.
	 */
	final void showNextBanner() {
		int pageCount = tabHost.getCount();
		int pageIndex = tabHost.getCurTabIndex();

		if (pageIndex == pageCount - 1)
			tabHost.setCurTab(0);
		else
			tabHost.setCurTab(pageIndex + 1);

		handler.postDelayed(new BannerNextRunnable(this), bannerIntervalMs);
	}

	@Override
	String getTypeKey() {
		return "hot";
	}

	/**
	 * Without room info the movie view is hidden whatever V is. Making it visible also locks the
	 * movie.
	 */
	public void setMovieVisibility(int V) {
		if (hasMovie()) {
			movieWebView.setVisibility(V);
			if (V == View.VISIBLE)
				movieLocked = true;
		} else {
			movieWebView.setVisibility(View.GONE);
		}
	}

	/**
	 * Acts only for result codes 1003 and 1119. With isAppend, the cursor is reloaded and handed
	 * to the grid adapter with loading enabled again; in both cases the pull indicator is
	 * completed.
	 */
	public void onRefreshComplete(int result, boolean isAppend) {
		Logger.log(tag, "onRefreshComplete:" + result);
		if (result == 1003
				|| result == 1119) {
			if (isAppend) {
				RoomImageAdapter a = (RoomImageAdapter) gridView.getGridView()
						.getAdapter();
				// An open cursor is requeried in place, and a released one is queried anew, before
				// the adapter receives it.
				loadCursor(rootView.getContext());
				a.setLoadEnabled(true);
				a.setCursor(cursor);
			}
			gridView.completeRefresh();

		}

	}

	@Override
	public void initView(Context context) {
		Logger.log(tag, "initView");

		// The first automatic refresh runs five minutes after setup; RefreshRunnable then
		// reschedules itself.
		handler = new Handler();
		handler.postDelayed(refreshRunnable, 300 * 1000);

		// The cursor is loaded before the adapter is built because the adapter receives it at
		// construction.
		loadCursor(context);
		imageAdapter = new RoomImageAdapter(context, cursor,
				PendingRecordCounter.getTypeParam(getTypeKey()));
		// The image loader is shared through ImageLoaderHolder and created only when none exists
		// yet.
		if (ImageLoaderHolder.getImageLoader() == null)
			ImageLoaderHolder.setImageLoader(new ImageLoader(context));
		imageAdapter.setImageLoader(ImageLoaderHolder.getImageLoader());

		// The grid has two columns; the same count must be used for both sizing and padding.
		int itemWidth = setupGrid(context, imageAdapter, 2,
				ListItemCurserAtapter.SHOWTYPE.COMMOM);
		GridView grid = gridView.getGridView();
		setGridPadding(context, grid, itemWidth, 2);
		grid.setAdapter(imageAdapter);

		rowHolder = new RowHolder((BaseActivity) context, gridView,
				imageAdapter);
		// Items that fit on one screen; reaching the bottom reloads only while the list holds no
		// more than this.
		int count = DataCenter.getItemCountForScreen(context);
		rowHolder.setOnScrollBottomListener(new ScrollBottomListener(this, count));

		grid.setOnItemClickListener(this);
		gridView.setonRefreshListener(new PullRefreshListener(this));
		bannerSetuper = new BannerPagerSetuper();

		// Built before loadData and requestLinkPictures so that the data callbacks have a handler
		// to post to.
		messageHandler = new LiveMessageHandler(this, context);
		loadData(false);
		requestLinkPictures();
	}

	/**
	 * Re-sends the message to messageHandler, moving its handling onto the thread that handler was
	 * created on.
	 */
	@Override
	public void onMessage(Message msg) {
		messageHandler.sendMessage(msg);
	}

	/**
	 * Stores a new RoomInfo built from info, which makes hasMovie true, and loads its page URL in
	 * the movie view.
	 */
	public void setRoomInfo(RoomInfo info) {
		roomInfo = new RoomInfo(info);
		movieWebView.loadPage(roomInfo.pageUrl);
	}

	public void setItemListener(ViewItemListener listener) {
		itemListener = listener;
	}

	/**
	 * Does nothing before createView. The first call inflates the panel, attaches it to the root
	 * and loads url; later calls only show the panel again and ignore url.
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
			gridView.setViewVisibility();
			adView.setPanelVisibility(View.VISIBLE);
		}
	}

	/**
	 * A refresh first resets the grid and turns the image cache on. The flag is then passed to
	 * DataCenter, whose results arrive at dataCallback.
	 */
	void loadData(boolean isRefresh) {
		if (isRefresh) {
			resetList();
		}
		DataCenter.getInstance(rootView.getContext()).registerObserverDefaultSdk(dataCallback, isRefresh);
	}

	/**
	 * A showing ad panel gets the key first. Otherwise, while the movie view is visible, back is
	 * consumed if the web view handled it or reports it is expanded. Keys left unhandled fall
	 * through to PageBase, which returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;

		if (adView != null && adView.isShowing()) {
			processed = adView.onKeyDown(keyCode, event);

		} else if (isMovieVisible()) {
			if (KeyEvent.KEYCODE_BACK == keyCode) {
				movieWebView.checkHistory();
				if (movieWebView.handleBackKey() || movieWebView.getWebViewExpend())
					return true;
			}
		}

		if (!processed)
			processed = super.onKeyDown(keyCode, event);

		return processed;
	}

	/**
	 * Inflates the layout once and caches the root; the grid, banner tab host and movie view found
	 * here are the views initView and the other methods rely on.
	 */
	public View createView(Context context) {
		if (rootView == null) {
			rootView = LayoutInflater.from(context).inflate(
					LayoutIds.pager_main_live, null);
			gridView = (PullToRefreshGridView) rootView
					.findViewById(ViewIds.gridViewDjSub);
			tabHost = (ViewPagerTabHost) rootView.findViewById(ViewIds.guider);
			movieWebView = (MovieWebView) rootView
					.findViewById(ViewIds.live_ex_webview);
		}
		return rootView;
	}

	/**
	 * Sends a type 40 command for the current user; the sender is created on first use and then
	 * reused.
	 */
	void requestLinkPictures() {
		Logger.log("live", "getLinkPictures");
		if (commandSender == null) {
			commandSender = new CommandSender(this);
		}
		CommandMessage msg = new CommandMessage();
		msg.userId = UserSession.getInstance().getUserId();
		msg.requestType = 40;
		commandSender.send(msg);
	}

	public void resetList() {
		ImageSettings.setCacheEnabled(true);
		gridView.reset();
	}

	/**
	 * Shows the banner only when the pay holder's first list is non-empty, and otherwise hides it,
	 * even after setup. The first time, it sets up the tab host, shifts the activity's top bar by
	 * the banner height (and by that plus the top bar height), then starts rotation. The context
	 * must be an MpchatActivity and a BaseActivity for the casts to succeed.
	 */
	public void setupAdBanner(Context context) {
		ListHolder holder = DataCenter.getInstance(context).getPayHolder();
		if ((holder.getList(0) != null && holder.getList(0).size() > 0)) {
			Logger.log("live", "setupAdBanner1");
			if (!bannerSetUp) {
				tabHost.setVisibility(View.VISIBLE);
				tabHost.setup(bannerSetuper, (MpchatActivity) context);
				BaseActivity activity = (BaseActivity) context;
				if (activity != null) {
					Resources res = activity.getResources();
					int top = res
							.getDimensionPixelOffset(Dimens.timer_list_ad_bar_h);
					int mTop = top
							+ res.getDimensionPixelOffset(Dimens.common_top_bar_h);
					activity.adjustTopBar(top, mTop);
				}

				bannerSetuper.setClickListener(this);
				scheduleAdBanner();
				bannerSetUp = true;
			}
		} else {
			Logger.log("live", "setupAdBanner2");
			tabHost.setVisibility(View.GONE);
		}

	}

	/**
	 * Registers dataCallback with code 1003, closes the cursor and removes every pending refresh
	 * and banner task.
	 */
	public void destroy() {
		Logger.log(tag, "onDestory");
		DataCenter.getInstance(rootView.getContext()).registerObserver(dataCallback, 1003) ;
		releaseCursor();
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Returns false in every case, including when a panel was dismissed.
	 */
	public boolean dismissAd() {
		if ((adView != null && adView.isShowing())) {
			adView.dismiss();
		}
		return false;
	}

	public boolean hasMovie() {
		return roomInfo == null ? false : true;
	}

	public String getMovieUrl() {
		return roomInfo == null ? null : roomInfo.movieUrl;
	}

	public boolean isMovieUnlocked() {
		return !movieLocked;
	}

	public boolean isMovieVisible() {
		return movieWebView != null
				&& movieWebView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Banner clicks report action 1 with the URL stored in the view's tag.
	 */
	@Override
	public void onClick(View v) {
		notifyClick(1,
				(String) v.getTag(ViewIds.tag_room_url), v);

	}

	/**
	 * Reads the record at the tapped position from the cursor and reports action 2 with it, the
	 * adapter's item id and the type key. Nothing happens if the cursor is closed or the row
	 * yields no record.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		Logger.log(tag, "onItemClick:" + position + ";mCursor=" + cursor);
		if (cursor != null && !cursor.isClosed()) {
			cursor.moveToPosition(position);
			RoomInfo2 roomHttp = PendingRecordCounter.readRoom(cursor);

			int rid = (int) parent.getItemIdAtPosition(position);
			Logger.log(tag, "onItemClick:roomHttp:" + roomHttp);
			if (roomHttp != null)
				notifyClick(2, new RoomData(roomHttp,
						rid, getTypeKey()), view);
		}
	}
}
