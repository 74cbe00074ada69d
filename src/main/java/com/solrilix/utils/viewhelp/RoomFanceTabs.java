/*
 * Builds a two-tab pager, a lebi rank list and a host info view, and keeps it filled from room
 * command replies. refresh sends requests through lazily created CommandSenders. onMessage parses
 * each reply into the shared lists and sets the loaded and ready flags. publishRankList then sends
 * the top entries onward. Every result leaves through dispatchEvent to the one RoomFanceCallback,
 * and the tab and click listeners in this package report through it too. setup must run before the
 * view-related calls have any effect, and requests read whatever roomData is set at that moment.
 */
package com.solrilix.utils.viewhelp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RankItemActionListener;
import com.solrilix.adapter.RankListAdapter;
import com.solrilix.manager.RankNotifier;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.room.DayListResponse;
import com.solrilix.network.httpclient.room.DayRankItem;
import com.solrilix.network.httpclient.room.Emoticon;
import com.solrilix.network.httpclient.room.EmoticonListResponse;
import com.solrilix.network.httpclient.room.GiftGiveInfo;
import com.solrilix.network.httpclient.room.GiftGiveListResponse;
import com.solrilix.network.data.ListEntry;
import com.solrilix.utils.RankTopItem;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.v.HApplication;
import com.solrilix.view.RoomFanceHostInfoView;

import java.util.ArrayList;
import java.util.List;

public class RoomFanceTabs extends TabHostInitializer implements
		View.OnClickListener, RankItemActionListener, MessageListener {
	/**
	 * Filled only by good 0xfa replies. Its first entry becomes the 0x1010 top item in
	 * publishRankList.
	 */
	private final ArrayList<ListEntry> fanceRankList = new ArrayList<ListEntry>();
	/**
	 * Filled by good 0xfb replies. It backs the tab 0 adapter and the 0x1011 top item.
	 */
	private final ArrayList<ListEntry> lebiRankList = new ArrayList<ListEntry>();
	/**
	 * The host info view is handed this same instance, and 0xc2 replies clear and refill it in
	 * place.
	 */
	private final ArrayList<Emoticon> badgeList = new ArrayList<Emoticon>();
	// no tab is built for the fance rank list, so this adapter stays null
	private RankListAdapter fanceRankAdapter = null;
	private RankListAdapter lebiRankAdapter = null;
	/**
	 * Each sender is created on first use and then reused, with this class as its listener.
	 */
	private CommandSender hostSender;
	private CommandSender rankSender;
	private RoomFanceHostInfoView hostInfoView = null;
	private RoomData roomData;
	private RoomFanceCallback callback;
	private int tabWidth = 0;
	private final int tabCount = 2;
	/**
	 * Loaded flags only record that a reply, good or failed, has arrived. They feed hasData.
	 */
	private boolean fanceRankLoaded = true;
	private boolean lebiRankLoaded = false;
	private boolean badgeListLoaded = false;
	/**
	 * Ready flags gate refresh and publishRankList. Only lebiDataReady is ever cleared, in
	 * refresh, so both gates wait on the 0xfb reply alone.
	 */
	private boolean fanceDataReady = true;
	private boolean lebiDataReady = true;
	private boolean tabSelected = false;
	/**
	 * Set by setup. The tab select listener reads resources through it, so it is null before
	 * setup.
	 */
	Context context;

	/**
	 * The room id falls back to 0 when no room data has been set.
	 */
	private void sendRoomRequest(int requestType) {
		if (rankSender == null) {
			rankSender = new CommandSender(this);
		}
		CommandMessage command = new CommandMessage();
		command.type = requestType;
		command.roomId = roomData != null ? roomData.roomId : 0;
		rankSender.send(command);
	}

	/**
	 * The view argument is not forwarded, so the callback always gets a null view. Events are
	 * dropped while no callback is set.
	 */
	final void dispatchEvent(View view, int requestType, Object data) {
		if (callback != null) {
			callback.onEvent(null, requestType, data);
		}
	}

	/**
	 * Asks for the day list (reply 0xfa) and the lebi rank (reply 0xfb), which refresh waits for.
	 */
	private void requestFanceRank() {
		sendRoomRequest(4);
		sendRoomRequest(0xfb);
	}

	/**
	 * Channel and room ids both fall back to 0 without room data.
	 */
	private void requestHostInfo() {
		if (hostSender == null) {
			hostSender = new CommandSender(this);
		}
		CommandMessage command = new CommandMessage();
		command.type = 110;
		int roomId = 0;
		int channelId = 0;
		if (roomData != null) {
			channelId = roomData.channelId;
			roomId = roomData.roomId;
		}
		command.channelId = channelId;
		command.roomId = roomId;
		hostSender.send(command);
	}

	/**
	 * The context is cast to Activity to read the screen size, so setup needs an Activity context
	 * or this throws ClassCastException.
	 */
	private void initTabs(Context context, ViewPagerTabHost host) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		// Each tab takes an equal share of the screen width; for example, 1080 px over 2 tabs
		// gives 540 px.
		tabWidth = dm.widthPixels / tabCount;
		int height = context.getResources().getDimensionPixelOffset(
				Dimens.taiku_room_fance_tab_height);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				tabWidth, height);
		View tabView;
		TextView title;
		ListView rankList;

		LayoutInflater creator = LayoutInflater.from(context);
		// lebi rank tab
		tabView = creator.inflate(LayoutIds.room_fance_tab_widget, null);
		title = (TextView) tabView.findViewById(ViewIds.textView1);
		// Tab 0 starts selected, so its title gets the same color the select listener gives a
		// selected tab.
		title.setTextColor(Color.rgb(67, 65, 77));
		rankList = (ListView) LayoutInflater.from(context).inflate(
				LayoutIds.room_fance_content, null);
		lebiRankAdapter = new RankListAdapter(lebiRankList, context, 4353);
		rankList.setAdapter(lebiRankAdapter);
		// Item actions from this list come back through onItemAction and leave as event 4097.
		lebiRankAdapter.setListener(this);
		tabView.setLayoutParams(params);
		title.setText(context.getResources().getString(
				StringResourceIds.taiku_room_fance_lebi_rank_title));
		host.addTab(0, tabView, rankList);
		// host info tab
		hostInfoView = null;
		tabView = creator.inflate(LayoutIds.room_fance_tab_widget, null);
		title = (TextView) tabView.findViewById(ViewIds.textView1);
		hostInfoView = new RoomFanceHostInfoView(context);
		hostInfoView.setClickListener(new RoomFanceClickListener(this));
		// The view gets the roomData reference held now. A later setRoomData only replaces this
		// class's field.
		hostInfoView.setRoomData(roomData);
		hostInfoView.setBadgetListData(badgeList);
		tabView.setLayoutParams(params);
		title.setText(context.getResources().getString(
				StringResourceIds.taiku_room_fance_host_info_title));
		host.addTab(1, tabView, hostInfoView);
		// Tabs are added before binding, so both exist when the select listener looks them up at
		// indexes 0 and 1.
		super.bindTabHost(host, new RoomFanceTabSelectListener(this, host));
	}

	@Override
	public void setup(Context context, ViewPagerTabHost host) {
		this.context = context;
		initTabs(context, host);
	}

	@Override
	public void onMessage(Message message) {
		// An arg1 of 0 marks a good reply. Any other arg1 skips parsing and goes to the fallback
		// below with dataValid false.
		CommandMessage commandMessage = (CommandMessage) message.obj;
		boolean dataValid = false;
		if (message.arg1 == 0) {
			EmoticonListResponse emList;
			GiftGiveListResponse giftList;
			DayListResponse dayList;
			dataValid = true;
			switch (message.what) {
			case 0xc2:
				// The old contents are cleared first, so a good reply with null data leaves the
				// list empty.
				badgeList.clear();
				emList = (EmoticonListResponse) commandMessage.data;
				if (emList != null) {
					for (Emoticon em : emList.getEmoticons()) {
						badgeList.add(em);
					}
				}
				badgeListLoaded = true;
				break;
			case 0xfb:
				lebiRankList.clear();
				giftList = (GiftGiveListResponse) commandMessage.data;
				if (giftList != null) {
					List<GiftGiveInfo> gifts = giftList.getGifts();
					boolean highRankFound = false;
					if (gifts.size() > 0) {
						for (int i = 0; i < gifts.size(); i++) {
							GiftGiveInfo data = gifts.get(i);
							// Each entry matching the signed-in user sets that user's score under
							// key 274. If the user appears twice, the last match wins.
							if (data.getId() == UserSession.getInstance().getUserId()) {
								highRankFound = true;
								RankNotifier.getInstance().setScore(
										roomData != null ? roomData.roomId : 0,
										274,
										data.getValue());
							}
							lebiRankList.add(data);
						}

					}
					// No match, including an empty list, resets the score to 0. A null response
					// leaves the score untouched.
					if (!highRankFound) {
						RankNotifier
								.getInstance()
								.setScore(roomData != null ? roomData.roomId : 0,
										274,
										0);
					}
				}
				if (lebiRankAdapter != null) {
					lebiRankAdapter.setData(lebiRankList);
				}
				lebiRankLoaded = true;
				// Setting the ready flag before publishing lets publishRankList pass its gate and
				// reopens refresh.
				lebiDataReady = true;
				publishRankList();
				break;
			case 0xfa:
				// This mirrors the 0xfb branch, using the fance list and score key 273.
				fanceRankList.clear();
				dayList = (DayListResponse) commandMessage.data;
				if (dayList != null) {
					List<DayRankItem> days = dayList.getDays();
					boolean highRankFound = false;
					if (days.size() > 0) {
						for (int i = 0; i < days.size(); i++) {
							DayRankItem data = days.get(i);
							if (data.getId() == UserSession.getInstance().getUserId()) {
								highRankFound = true;
								RankNotifier.getInstance().setScore(
										roomData != null ? roomData.roomId : 0,
										273,
										data.getValue());
							}
							fanceRankList.add(data);
						}

					}
					if (!highRankFound) {
						RankNotifier
								.getInstance()
								.setScore(roomData != null ? roomData.roomId : 0,
										273, 0);
					}

				}
				if (fanceRankAdapter != null) {
					fanceRankAdapter.setData(fanceRankList);
				}
				fanceRankLoaded = true;
				fanceDataReady = true;
				publishRankList();
				break;
			// Unknown codes reach the fallback, which returns without changing anything.
			default:
				dataValid = false;
			}
		}
		// Failed replies still mark their list as arrived, so hasData and refresh do not stall.
		// The lists keep their old contents, and publishRankList sends those again.
		if (!dataValid) {
			switch (message.what) {
			case 0xc2:
				badgeListLoaded = true;
				break;
			case 0xfb:
				lebiRankLoaded = true;
				lebiDataReady = true;
				publishRankList();
				break;
			case 0xfa:
				fanceRankLoaded = true;
				fanceDataReady = true;
				publishRankList();
				break;
			default:
				return;
			}
		}
	}

	public void setRoomData(RoomData roomData) {
		this.roomData = roomData;
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onItemAction(RoomFanceEvent action) {
		dispatchEvent(null, 4097, action);
	}

	/**
	 * This replaces any earlier callback; passing null stops event delivery.
	 */
	public void setCallback(RoomFanceCallback callback) {
		this.callback = callback;
	}

	public void setTabSelected(boolean selected) {
		tabSelected = selected;
	}

	public boolean getTabSelected() {
		return tabSelected;
	}

	/**
	 * True once a 0xfb reply and a 0xc2 reply have each arrived, good or failed, because
	 * fanceRankLoaded starts true and is only ever set true.
	 */
	public boolean hasData() {
		return fanceRankLoaded && lebiRankLoaded && badgeListLoaded;
	}

	public void publishRankList() {
		// Nothing is published until both ready flags are set.
		if (fanceDataReady && lebiDataReady) {
			RankTopItem tmp;
			// The lebi top item goes first, then the fance one. An empty list adds no item, so the
			// payload holds 0 to 2 items; for example, an empty lebi list and a filled fance list
			// give one 0x1010 item.
			List<RankTopItem> rankList = new ArrayList<RankTopItem>(2);
			if (lebiRankList != null && lebiRankList.size() > 0) {
				tmp = new RankTopItem(HApplication.getInstance(), 0x1011,
						lebiRankList.get(0).getLabel(), lebiRankList.get(0).getCode());
				rankList.add(tmp);
			}
			if (fanceRankList != null && fanceRankList.size() > 0) {
				tmp = new RankTopItem(HApplication.getInstance(), 0x1010,
						fanceRankList.get(0).getLabel(), fanceRankList.get(0).getCode());
				rankList.add(tmp);
			}
			dispatchEvent(null, 4101, rankList);
		}
	}

	public void refresh() {
		// A refresh while a 0xfb request is pending is ignored, because lebiDataReady stays false
		// until that reply arrives.
		if (fanceDataReady && lebiDataReady) {
			lebiDataReady = false;
			requestFanceRank();
			// The host info request is repeated on each refresh until a 0xc2 reply sets
			// badgeListLoaded.
			if (!badgeListLoaded) {
				requestHostInfo();
			}
		}
	}

	public void updateFocus() {
		// This does nothing before setup has built the host info view.
		if (hostInfoView != null) {
			hostInfoView.refresh();
		}
	}
}
