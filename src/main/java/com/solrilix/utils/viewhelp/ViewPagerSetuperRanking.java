/*
 * Builds a three-tab ranking screen inside a ViewPagerTabHost. setup inflates one tab button and
 * one content page per tab, and each page holds day, week, month and super filter buttons, a
 * divider line and a list view. The buttons, lines, lists and adapters go into parallel lists
 * indexed by tab ordinal. loadRankings sends four requests through a CommandSender and counts them
 * in pendingRequests; onMessage routes each reply by its what code into applyRankResult and
 * decrements the counter, and when it reaches zero it dismisses the progress dialog and marks the
 * data loaded. Filter clicks go through updateTabButtons to changeTab, and item clicks resolve a
 * rank item to open a room or a user page.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.ColorResources;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.RoomOpenAction;
import com.solrilix.adapter.RankItem;
import com.solrilix.adapter.RankingCommonAdapter;
import com.solrilix.adapter.RankingGiftAdapter;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.manager.RoomData;
import com.solrilix.network.httpclient.RankResponse;
import com.solrilix.network.httpclient.room.MissionEntry;
import com.solrilix.network.httpclient.room.MissionPayload;
import com.solrilix.network.httpclient.room.MissionSettleResult;
import com.solrilix.network.httpclient.room.GiftItemsResponse;
import com.solrilix.network.httpclient.room.GiftResultsResponse;
import com.solrilix.network.httpclient.room.GiftRecordsResponse;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.network.httpclient.room.ShowerRankList;
import com.solrilix.network.httpclient.room.UserRankList;
import com.solrilix.ui.UserInfoShowH5WebViewActivity;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.v.HApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the click listener for every button it creates and as the message listener of its own
 * CommandSender, so all network replies come back through onMessage.
 */
public class ViewPagerSetuperRanking extends TabHostInitializer implements
		android.view.View.OnClickListener, MessageListener {

	/**
	 * On the gift tab only DAY, WEEK and MONTH can be chosen, because its super button is hidden;
	 * changeTab maps them to this week's star top, this week and last week.
	 */
	enum BTNTYPE {
		DAY,
		WEEK,
		MONTH,
		SUPER,
	};

	/**
	 * The ordinals 0 to 2 match the order in which setup creates the tabs, so they are used
	 * directly as indexes into the per-tab lists.
	 */
	enum TABINDEX {
		TAB_STAR,
		TAB_MAGNATE,
		TAB_GIFT,
	}

	static int currentTab = -1;
	private MpchatActivity activity;

	private CommandSender sender;
	/**
	 * Must agree with TABINDEX and with the size-3 checks on lineViews, since setup builds exactly
	 * this many tabs.
	 */
	private int tabCount = 3;
	/**
	 * Each per-tab list is appended to in tab order by createContentLayout and setupListView, so
	 * entry i always belongs to tab i once setup has finished.
	 */
	private List<Button> dayButtons = null;
	private List<Button> weekButtons = null;
	private List<Button> monthButtons = null;
	private List<Button> superButtons = null;
	private List<ListView> listViews = null;
	private List<ImageView> lineViews = null;
	private List<BaseAdapter> adapters = null;

	/**
	 * Gets DAY appended once per tab as each list view is set up, so it records the starting
	 * filter of every tab.
	 */
	private List<BTNTYPE> btnTypes = null;

	private ShowerRankList showerRank = null;
	private UserRankList userRank = null;
	private GiftRecordsResponse giftRecords = null;
	private GiftResultsResponse giftResults = null;
	private GiftItemsResponse giftItems = null;

	private ViewPagerTabHost tabHost = null;

	/** 构造函数 **/
	public ViewPagerSetuperRanking() {
		// The lists and the sender must exist before setup runs, because createContentLayout only
		// appends to them.
		initLists();
	}

	/**
	 * Returns null for an index past the end of the adapters list instead of throwing, for example
	 * index 3 when three adapters exist.
	 */
	private BaseAdapter getAdapter(int index) {
		return adapters != null && index < adapters.size() ? adapters.get(index)
				: null;
	}

	// 创建内容layout：日、周、月按钮，及listview
	private RelativeLayout createContentLayout(Context context, int tabIndex) {
		// Inflated without a parent; the page is attached later when setup passes it to
		// tabHost.addTab.
		RelativeLayout ret = (RelativeLayout) LayoutInflater.from(context)
				.inflate(LayoutIds.ranking_tab_content, null);
		Button dayBtn = (Button) ret.findViewById(ViewIds.ranking_content_btn_day);
		dayBtn.setOnClickListener(this);
		dayButtons.add(dayBtn);
		// The tag holds the tab index as an Integer, which onClick casts back; the tab switch
		// buttons use String tags instead.
		dayBtn.setTag(tabIndex);

		Button weekBtn = (Button) ret.findViewById(ViewIds.ranking_content_btn_week);
		weekBtn.setOnClickListener(this);
		weekButtons.add(weekBtn);
		weekBtn.setTag(tabIndex);

		Button monthBtn = (Button) ret.findViewById(ViewIds.ranking_content_btn_month);
		monthBtn.setOnClickListener(this);
		monthButtons.add(monthBtn);
		monthBtn.setTag(tabIndex);

		Button superBtn = (Button) ret.findViewById(ViewIds.ranking_content_btn_super);
		superBtn.setOnClickListener(this);
		superButtons.add(superBtn);
		superBtn.setTag(tabIndex);

		// special design for gift
		if (tabIndex == TABINDEX.TAB_GIFT.ordinal()) {
			// The gift page reuses the same layout with new labels, so the day, week and month
			// buttons stand for this week's star, this week and last week.
			dayBtn.setText(StringResourceIds.ranking_this_week_star);
			weekBtn.setText(StringResourceIds.ranking_this_week);
			monthBtn.setText(StringResourceIds.ranking_last_week);
			superBtn.setVisibility(View.GONE);
		}
		ImageView ivline = (ImageView) ret
				.findViewById(ViewIds.list_line_vertical);
		// Appended in tab order, so the divider of tab i is lineViews.get(i).
		lineViews.add(ivline);

		ListView listView = (ListView) ret.findViewById(ViewIds.ranking_listview);
		// add adapter
		setupListView(tabIndex, listView, null);
		return ret;
	}

	RoomOpenAction roomOpenAction = null;
	private int pendingRequests = 0;
	private boolean loaded = false;

	private void openRankRoom(int roomId, int showerId) { // 根据排行列表打开房间
		// Created once and reused for every later room open.
		if (roomOpenAction == null) {
			roomOpenAction = new RoomOpenAction(activity, null);
		}
		PendingRecordCounter pendingRecordCoounter = new PendingRecordCounter(activity);
		RoomInfo2 roomBasicInfo = pendingRecordCoounter.findRoom("hot",
				roomId);
		// Only a room found in the "hot" records is opened directly, with position 0 in RoomData.
		if (roomBasicInfo != null) {
			roomOpenAction.openRoomDirect(new RoomData(roomBasicInfo, 0,
					"hot"));
		}

		if (roomBasicInfo == null) {
			roomBasicInfo = pendingRecordCoounter.findRoom("vip",
					roomId);

		}

	}

	// 打开用户信息页，没有用户时打开房间
	private void openRankTarget(int roomId, int showerId, TABINDEX tabindex) {
		// A positive showerId opens the user info page, with a showtype only for the star and
		// magnate tabs; otherwise a positive roomId opens the room; if both are zero nothing
		// happens. The gift name click passes showerId 0, so it always takes the room path.
		Intent intent = new Intent(activity,
				UserInfoShowH5WebViewActivity.class);
		if (showerId > 0) {
			intent.putExtra("skyid", Integer.toString(showerId));
			if (tabindex == TABINDEX.TAB_STAR) {
				intent.putExtra("showtype",
						UserInfoShowH5WebViewActivity.SHOWTYPE.SHOWER.ordinal());
			} else if (tabindex == TABINDEX.TAB_MAGNATE) {
				intent.putExtra("showtype",
						UserInfoShowH5WebViewActivity.SHOWTYPE.USER.ordinal());
			}

			activity.startActivity(intent);
		} else if (roomId > 0) {
			openRankRoom(roomId, 0);
		}
	}

	// add adapter for listView
	private void setupListView(int tabIndex, ListView listView,
			RankResponse payload) {

		// Each branch registers its adapter and button type in tab order. The magnate list gets no
		// item click listener here; its clicks reach onRankItemClick through onClick, where tags
		// of 10000 or more select that tab.
		if (tabIndex == TABINDEX.TAB_STAR.ordinal()) {
			RankingCommonAdapter rca = new RankingCommonAdapter(
					null, RankingCommonAdapter.LISTTYPE.SHOWER, activity, this);
			listView.setAdapter(rca);
			adapters.add(rca);
			btnTypes.add(BTNTYPE.DAY);
			listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() { // 点击事件
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							onRankItemClick(position, TABINDEX.TAB_STAR.ordinal());
						}
					});
		} else if (tabIndex == TABINDEX.TAB_MAGNATE.ordinal()) {
			RankingCommonAdapter rca = new RankingCommonAdapter(
					null, RankingCommonAdapter.LISTTYPE.USER, activity, this);
			listView.setAdapter(rca);
			adapters.add(rca);
			btnTypes.add(BTNTYPE.DAY);
		} else if (tabIndex == TABINDEX.TAB_GIFT.ordinal()) {
			RankingGiftAdapter rca = new RankingGiftAdapter(null,
					RankingGiftAdapter.LISTTYPE.CurWeekStarTop, activity, this);
			listView.setAdapter(rca);
			adapters.add(rca);
			btnTypes.add(BTNTYPE.DAY);
			listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() { // 点击事件

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							onRankItemClick(position, TABINDEX.TAB_GIFT.ordinal());
						}
					});
		}

		// Added last, so listViews, adapters and btnTypes all grow in step for the same tab index.
		listViews.add(listView);

	}

	/* 更新状态按钮 */
	private void updateTabButtons(BTNTYPE selected, int index) {
		// The selected button gets the "on" drawable and the black text color, and every other
		// button gets the "off" drawable and the white color.
		int textOnColor = activity.getResources().getColor(
				ColorResources.ranking_tab_text_black);
		int textOffColor = activity.getResources().getColor(
				ColorResources.ranking_tab_text_white);

		int drawableId = -1;
		int textColor = 0;

		// The data switch or reload in changeTab runs before the buttons are restyled, and it is
		// not forced.
		changeTab(selected, index, false);

		// day
		if (BTNTYPE.DAY == selected) {
			drawableId = DrawableResources.ranking_btn_on;
			textColor = textOnColor;
		} else {
			drawableId = DrawableResources.ranking_btn_off;
			textColor = textOffColor;
		}
		// Each button list is indexed by tab; on the gift tab the hidden super button is restyled
		// as well.
		Button dayBtn = dayButtons.get(index);
		dayBtn.setBackgroundResource(drawableId);
		dayBtn.setTextColor(textColor);

		// week
		if (BTNTYPE.WEEK == selected) {
			drawableId = DrawableResources.ranking_btn_on;
			textColor = textOnColor;
		} else {
			drawableId = DrawableResources.ranking_btn_off;
			textColor = textOffColor;
		}
		Button wBtn = weekButtons.get(index);
		wBtn.setBackgroundResource(drawableId);
		wBtn.setTextColor(textColor);

		// month
		if (BTNTYPE.MONTH == selected) {
			drawableId = DrawableResources.ranking_btn_on;
			textColor = textOnColor;
		} else {
			drawableId = DrawableResources.ranking_btn_off;
			textColor = textOffColor;
		}
		Button mBtn = monthButtons.get(index);
		mBtn.setBackgroundResource(drawableId);
		mBtn.setTextColor(textColor);

		// super
		if (BTNTYPE.SUPER == selected) {
			drawableId = DrawableResources.ranking_btn_on;
			textColor = textOnColor;
		} else {
			drawableId = DrawableResources.ranking_btn_off;
			textColor = textOffColor;
		}
		Button sBtn = superButtons.get(index);
		sBtn.setBackgroundResource(drawableId);
		sBtn.setTextColor(textColor);
	}

	public void refreshDay() {
		// Forces the star tab to reload; unless the star adapter is already loading, this calls
		// loadRankings, which requests all four lists.
		changeTab(BTNTYPE.DAY, 0, true);
	}

	/**
	 * Binds a reply to the adapter of its tab and sets that adapter on the list view again so the
	 * list redraws. For star and magnate it also counts the items of the current show type so that
	 * the divider can be shown or hidden.
	 */
	private void applyRankResult(TABINDEX type, RankResponse payload) {
		int itemtab = -1;
		int itemnum = 0;
		if (TABINDEX.TAB_STAR == type) {
			if (adapters.get(type.ordinal()) instanceof RankingCommonAdapter) {
				RankingCommonAdapter adapter = (RankingCommonAdapter) (adapters
						.get(type.ordinal()));
				adapter.bindData(payload, adapter.getListType());
				listViews.get(type.ordinal()).setAdapter(adapter);
				itemnum = adapter.getCountByType(adapter.getShowType());
				itemtab = TABINDEX.TAB_STAR.ordinal();
			}
		} else if (TABINDEX.TAB_MAGNATE == type) {
			if (adapters.get(type.ordinal()) instanceof RankingCommonAdapter) {
				RankingCommonAdapter adapter = (RankingCommonAdapter) (adapters
						.get(type.ordinal()));
				adapter.bindData(payload, adapter.getListType());
				listViews.get(type.ordinal()).setAdapter(adapter);
				itemnum = adapter.getCountByType(adapter.getShowType());
				itemtab = TABINDEX.TAB_MAGNATE.ordinal();
			}
		} else if (TABINDEX.TAB_GIFT == type) {
			if (adapters.get(type.ordinal()) instanceof RankingGiftAdapter) {
				RankingGiftAdapter adapter = (RankingGiftAdapter) getAdapter(type
						.ordinal());
				// A GiftResultsResponse fills both current-week gift lists, and a
				// GiftItemsResponse fills last week's list; any other payload only causes the
				// adapter to be set on the list again.
				if (payload instanceof GiftResultsResponse) {
					adapter.setData(payload, RankingGiftAdapter.LISTTYPE.CurWeekTop);
					adapter.setData(payload, RankingGiftAdapter.LISTTYPE.CurWeekStarTop);

				} else if (payload instanceof GiftItemsResponse) {
					adapter.setData(payload, RankingGiftAdapter.LISTTYPE.PreWeekTop);
				}

				listViews.get(type.ordinal()).setAdapter(adapter);
			}
		}
		// itemtab is set only by the star and magnate branches, so gift replies leave the divider
		// as it is. For example, 0 items in the current show type hides the divider and 12 items
		// shows it.
		if (lineViews != null && lineViews.size() == 3 && itemtab >= 0) {
			if (itemnum > 0) {
				lineViews.get(itemtab).setVisibility(View.VISIBLE);
			} else {
				lineViews.get(itemtab).setVisibility(View.GONE);
			}
		}

	}

	// 构造并返回TAB按钮
	private RelativeLayout createTabButton(Context context, int index) {
		// An index outside 0 to 2 returns the inflated button with no icon or label set.
		RelativeLayout ret = (RelativeLayout) LayoutInflater.from(context)
				.inflate(LayoutIds.ranking_tab_btn, null);

		ImageView iv = (ImageView) ret.findViewById(ViewIds.ranking_tab_img);
		TextView tv = (TextView) ret.findViewById(ViewIds.ranking_tab_name);
		if (index == TABINDEX.TAB_STAR.ordinal()) {
			iv.setImageResource(DrawableResources.ranking_icon_star);
			tv.setText(StringResourceIds.ranking_star);
		} else if (index == TABINDEX.TAB_MAGNATE.ordinal()) {
			iv.setImageResource(DrawableResources.ranking_icon_magnate);
			tv.setText(StringResourceIds.ranking_magnate);
		} else if (index == TABINDEX.TAB_GIFT.ordinal()) {
			iv.setImageResource(DrawableResources.ranking_icon_gift);
			tv.setText(StringResourceIds.ranking_gift);
		}
		return ret;
	}

	/**
	 * Star items open a room by room id, magnate items open the user page by sky id, and gift
	 * items open a room using the gift item's room id.
	 */
	void onRankItemClick(int position, int index) {
		if (index == TABINDEX.TAB_STAR.ordinal()) {
			RankingCommonAdapter adapter = (RankingCommonAdapter) getAdapter(index);
			RankItem it = adapter.getItemInfo(position);
			openRankRoom(it.roomId, it.skyId);
		} else if (index == TABINDEX.TAB_MAGNATE.ordinal()) {
			RankingCommonAdapter adapter = (RankingCommonAdapter) getAdapter(index);
			// 土豪列表的位置带有10000的偏移
			position = position - 10000;
			// Example: the tag "10003" from onClick arrives as 10003 and becomes item 3 of the
			// magnate adapter, which is then opened by sky id with room id 0.
			RankItem it = adapter.getItemInfo(position);
			openRankTarget(0, it.skyId, TABINDEX.TAB_MAGNATE);
		} else if (index == TABINDEX.TAB_GIFT.ordinal()) {
			RankingGiftAdapter adapter = (RankingGiftAdapter) getAdapter(index);
			openRankRoom(adapter.getGiftItem(position).roomId.intValue(), 0);
		}
	}

	private void initLists() {
		dayButtons = new ArrayList<Button>();
		weekButtons = new ArrayList<Button>();
		monthButtons = new ArrayList<Button>();
		superButtons = new ArrayList<Button>();
		listViews = new ArrayList<ListView>();
		adapters = new ArrayList<BaseAdapter>();
		btnTypes = new ArrayList<BTNTYPE>();
		lineViews = new ArrayList<ImageView>();
		// The sender is bound to this listener only once, even if initLists is called again.
		if (sender == null) {
			sender = new CommandSender(this);
		}
	}

	// imei
	private String getDeviceId() {
		String deviceId = null;
		// Depends on activity, which setup sets, so it must not run before setup. It returns null
		// when the telephony service is unavailable.
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE); // 取得相关系统服务

		TelephonyManager telephonyManager = tm;
		if (telephonyManager != null) {
			deviceId = telephonyManager.getDeviceId();
		}

		return deviceId;
	}

	@Override
	public void setup(Context context, ViewPagerTabHost tabHost) {
		// A single weight-1 params object is shared by all tab buttons, so they split the width
		// equally.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1;
		// The context must be an MpchatActivity, or this cast throws.
		activity = (MpchatActivity) context;

		for (int i = 0; i < tabCount; ++i) {
			RelativeLayout tabBtn = (RelativeLayout) LayoutInflater.from(
					context).inflate(LayoutIds.ranking_tab_btn, null);
			tabBtn.setClickable(true);

			// 创建tab按钮
			tabBtn = createTabButton(context, i);
			tabBtn.setLayoutParams(layoutParams);

			// 创建tab对应的内容状态
			tabHost.addTab(i, tabBtn, createContentLayout(context, i));
			// The inner button carries the tab index as a String, which onClick parses to switch
			// the host's current tab.
			Button btn = (Button) tabBtn.findViewById(ViewIds.ranking_tab_btn);
			btn.setOnClickListener(this);
			btn.setTag(Integer.toString(i)); // set i to tag.
		}

		this.tabHost = tabHost;
		// The host is stored before changeTab runs. Selecting DAY on the star tab loads the first
		// data when its adapter is not yet ready and not loading.
		changeTab(BTNTYPE.DAY, 0, false);
	}

	@Override
	public void onMessage(Message msg) {
		// arg1 equal to 0 means the reply carries a result that is applied. For other arg1 values
		// the ranking codes only decrement the counter, so the progress dialog still closes after
		// failed requests.
		if (msg.arg1 == 0) {
			CommandMessage cmsg = (CommandMessage) msg.obj;
			switch (msg.what) {
			case 140:

				applyRankResult(TABINDEX.TAB_STAR, (RankResponse) cmsg.result);
				this.pendingRequests--;
				break;
			case 141:
				applyRankResult(TABINDEX.TAB_MAGNATE, (RankResponse) cmsg.result);
				this.pendingRequests--;
				break;
			// Both codes feed the gift tab; applyRankResult tells them apart by the payload class.
			case 144:
			case 145:
				applyRankResult(TABINDEX.TAB_GIFT, (RankResponse) cmsg.result);
				this.pendingRequests--;
				break;

			case 175:
				MissionPayload mp = (MissionPayload) cmsg.result;
				// A successful mission reply with at least one entry sends command 66 with the
				// current user id and the device id. It does not change the counter.
				if (mp.isSuccess()) {
					List<MissionEntry> missionList = mp.getEntries();
					if (missionList != null && missionList.size() > 0) {
						CommandMessage toSend = new CommandMessage();
						toSend.userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
						toSend.deviceId = getDeviceId();
						toSend.command = 66;
						sender.send(toSend);
					}
				}
				break;
			case 176:
				((MissionSettleResult) cmsg.result).isSuccess();
				break;
			}
		} else {
			switch (msg.what) {
			case 140:
				this.pendingRequests--;
				break;
			case 141:
				this.pendingRequests--;
				break;
			case 144:
			case 145:
				this.pendingRequests--;
				break;

			}

		}

		// Runs after every message, including codes 175 and 176, which leave the counter
		// unchanged. The counter is clamped to 0. Calendar.HOUR is on a 12-hour clock, so 3:25 PM
		// stores 3*60+25 = 205.
		if (pendingRequests <= 0) {
			activity.dismissProgressDialog();
			this.pendingRequests = 0;
			this.loaded = true;
			Calendar calendar = Calendar.getInstance();
			lastRefreshMinutes = calendar.get(Calendar.HOUR) * 60
					+ calendar.get(Calendar.MINUTE);
		}

	}

	// change tab
	void changeTab(BTNTYPE selected, int tabIndex, boolean bForceChange) {
		// On the star and magnate tabs, a forced change or an adapter with no data that is not
		// already loading triggers a full reload of all four lists.
		if (tabIndex == TABINDEX.TAB_STAR.ordinal()
				|| tabIndex == TABINDEX.TAB_MAGNATE.ordinal()) {
			RankingCommonAdapter adapter = (RankingCommonAdapter) adapters
					.get(tabIndex);
			if (adapter != null) {
				// With data ready and no force, the button type maps one to one onto the adapter's
				// show type, and no request is sent.
				if (adapter.isDataReady() && !bForceChange) {
					if (BTNTYPE.DAY == selected) {
						adapter.setShowType(RankingCommonAdapter.SHOWTYPE.DAY);
					} else if (BTNTYPE.WEEK == selected) {
						adapter.setShowType(RankingCommonAdapter.SHOWTYPE.WEEK);
					} else if (BTNTYPE.MONTH == selected) {
						adapter.setShowType(RankingCommonAdapter.SHOWTYPE.MONTH);
					} else if (BTNTYPE.SUPER == selected) {
						adapter.setShowType(RankingCommonAdapter.SHOWTYPE.SUPER);
					}
					listViews.get(tabIndex).setAdapter(adapter);
					if (lineViews != null && lineViews.size() == 3) {
						int itab = 0;

						// The star divider is index 0 and the magnate divider is index 1, which
						// match their tab ordinals.
						itab = tabIndex == TABINDEX.TAB_MAGNATE.ordinal() ? 1
								: 0;
						if (adapter.getCountByType(adapter.getShowType()) > 0) {
							lineViews.get(itab).setVisibility(View.VISIBLE);
						} else {
							lineViews.get(itab).setVisibility(View.GONE);
						}
					}
				} else {
					// The loading flag, which loadRankings sets, prevents a second round of
					// requests while one is still in flight.
					if (!adapter.isLoading()) {
						loadRankings();
					}
				}
			}
		}

		else if (tabIndex == TABINDEX.TAB_GIFT.ordinal()) {
			RankingGiftAdapter adapter = (RankingGiftAdapter) adapters
					.get(tabIndex);
			// The gift tab only switches which list is shown and never requests data; SUPER leaves
			// its list type unchanged.
			if (BTNTYPE.DAY == selected) {
				adapter.setListType(RankingGiftAdapter.LISTTYPE.CurWeekStarTop);
			} else if (BTNTYPE.WEEK == selected) {
				adapter.setListType(RankingGiftAdapter.LISTTYPE.CurWeekTop);
			} else if (BTNTYPE.MONTH == selected) {
				adapter.setListType(RankingGiftAdapter.LISTTYPE.PreWeekTop);
			}
			listViews.get(tabIndex).setAdapter(adapter);

		}
	}

	/**
	 * Holds minutes into the current 12-hour half of the day when the last load finished, or -1
	 * until the first load completes.
	 */
	private int lastRefreshMinutes = -1;

	public void loadRankings() {
		HApplication app = (HApplication) activity.getApplicationContext();
		int request = 0;
		// Resets the counter, then each of the four sends adds 1, so onMessage has to see four
		// ranking replies before the dialog is dismissed.
		this.pendingRequests = request;

		CommandMessage message = new CommandMessage();
		// The two common lists ask for at most RankingCommonAdapter.getMaxCount() entries; the two
		// gift requests set no count.
		message.count = RankingCommonAdapter.getMaxCount();
		message.command = 30;
		sender.send(message);
		((RankingCommonAdapter) adapters.get(TABINDEX.TAB_STAR.ordinal()))
				.setLoading(true);
		pendingRequests += 1;

		message = new CommandMessage();
		message.count = RankingCommonAdapter.getMaxCount();
		message.command = 31;
		sender.send(message);
		((RankingCommonAdapter) adapters.get(TABINDEX.TAB_MAGNATE.ordinal()))
				.setLoading(true);
		pendingRequests += 1;

		CommandMessage message2 = new CommandMessage();

		message2.command = 34;
		sender.send(message2);
		pendingRequests += 1;

		message2 = new CommandMessage();
		message2.command = 35;
		sender.send(message2);
		pendingRequests += 1;
		activity.showProgressDialog(StringResourceIds.rank_on_getting_list);

	}

	@Override
	public void onClick(View v) {

		// Views are told apart by id. Filter buttons carry an Integer tab index, while item and
		// tab views carry String tags that are parsed to ints.
		int id = v.getId();
		if (id == ViewIds.ranking_content_btn_day) {
			updateTabButtons(BTNTYPE.DAY, (Integer) v.getTag());
		} else if (id == ViewIds.ranking_content_btn_week) {
			updateTabButtons(BTNTYPE.WEEK, (Integer) v.getTag());
		} else if (id == ViewIds.ranking_content_btn_month) {
			updateTabButtons(BTNTYPE.MONTH, (Integer) v.getTag());
		} else if (id == ViewIds.ranking_content_btn_super) {
			updateTabButtons(BTNTYPE.SUPER, (Integer) v.getTag());
		} else if (id == ViewIds.ranking_item_rightarrow || id == ViewIds.ranking_item_name) {
			// Example: the tag "10002" routes to the magnate tab, and "5" routes to item 5 of the
			// star tab.
			int v1 = Integer.parseInt((String) v.getTag());
			onRankItemClick(v1, v1 >= 10000 ? TABINDEX.TAB_MAGNATE.ordinal()
					: TABINDEX.TAB_STAR.ordinal());
		} else if (id == ViewIds.ranking_item_user_name) {

			int v1 = Integer.parseInt((String) v.getTag());
			// The tag is the item's position in the gift adapter. Its room id is opened through
			// openRankTarget with showerId 0, which always opens the room.
			RankingGiftAdapter adapter = (RankingGiftAdapter) getAdapter(TABINDEX.TAB_GIFT
					.ordinal());
			openRankTarget(adapter.getGiftItem(v1).roomId.intValue(), 0, TABINDEX.TAB_GIFT);
		} else if (id == ViewIds.ranking_tab_btn) {
			int v1 = Integer.parseInt((String) v.getTag());
			// The tag is the tab index that setup stored as a String.
			tabHost.setCurTab(v1);
		}

	}

}
