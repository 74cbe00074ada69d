/*
 * Builds a two-tab pager for one room: a song list and an ordered list. It sends command messages
 * that load the song list and the order price, and its replies arrive in handleMessage. Ordering a
 * song first asks to freeze the price. When that succeeds it submits the order, and if the submit
 * fails it asks to unfreeze. Shared counters and fields track outstanding requests, the price and
 * the user, and they drive the progress indicator. The constructor must run before setup, because
 * setup fills the lists in tab order so each index matches a TABINDEX ordinal.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.AileAction;
import com.solrilix.action.LegacySuperBagAction;
import com.solrilix.action.PayListCallback;
import com.solrilix.action.SecretDialogAction;
import com.solrilix.adapter.RoomOrderSongAdapter;
import com.solrilix.v.HApplication;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.RankResponse;
import com.solrilix.network.httpclient.pay.FreezeResponse;
import com.solrilix.network.httpclient.api.UnfreezeResponse;
import com.solrilix.network.httpclient.room.GiftRecordsResponse;
import com.solrilix.network.httpclient.room.PriceResponse;
import com.solrilix.struct.room.RoomOrderStore;
import com.solrilix.ui.LoginActivity;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerSetuperOrderSong extends TabHostInitializer implements
		View.OnClickListener, MessageListener {
	private String tag = ViewPagerSetuperOrderSong.class.getSimpleName();
	private MpchatActivity activity;
	private List<ListView> listViews = null;
	private List<RoomOrderSongAdapter> adapters = null;
	private CommandSender requestSender;

	private GiftRecordsResponse roomClient = null;
	private ViewPagerTabHost tabHost = null;
	/**
	 * Number of song-list and price requests still unanswered; loadSongList sets it to 1 or 2,
	 * replies 155 and 156 (success or error) lower it, and the progress indicator is hidden once
	 * it drops to zero or below.
	 */
	private int pendingCount = 0;
	/**
	 * Overwritten by the constructor and used as the uid for list and price requests and for
	 * submitting the order.
	 */
	private int userId = 10;
	private int roomId = 0;
	/**
	 * Holds the price read from PriceResponse, sent as the freeze amount; -1 means no price is
	 * known, and a price error resets it to -1.
	 */
	private int orderId = -1;
	/**
	 * Filled in setup from the account's user id; it is the uid on freeze requests and the user
	 * stored after a successful order.
	 */
	private int seatNo = 0;
	/**
	 * Must match the number of TABINDEX constants, since setup builds one tab per value of i below
	 * it.
	 */
	private int tabCount = 2;

	private PayListCallback orderCallback = new SongOrderCallback(this);

	private LegacySuperBagAction orderSongAction = null;
	private AileAction roomAction;
	private DialogHelper toastHelper = null;

	public void loadSongList() {
		pendingCount = 0;
		// song list request
		CommandMessage msg = new CommandMessage();
		msg.uid = userId;
		msg.command = 45;
		requestSender.send(msg);
		pendingCount++;

		// A price already cached for this same room with a non-negative value is reused, so only
		// the list request is sent and pendingCount ends at 1; otherwise a price request follows
		// and it ends at 2.
		if (PriceResponse.getPendingPrice() == roomId
				&& PriceResponse.getPrice() >= 0) {
			orderId = PriceResponse.getPrice();

			RoomOrderStore.setRoomId(roomId);
			RoomOrderStore.setPrice(orderId);
		} else {
			// price request
			CommandMessage msgOrderReq = new CommandMessage();
			msgOrderReq.uid = userId;
			msgOrderReq.roomId = roomId;
			msgOrderReq.command = 46;
			requestSender.send(msgOrderReq);
			pendingCount++;
		}

		activity.showProgress(StringResourceIds.rank_on_getting_list);
	}

	public void release() {

	}

	final void requestRoomOrderList() {
		// With pay enabled, the lazily created pay action starts a payment whose result goes to
		// orderCallback; otherwise a dialog is shown through the lazily created AileAction.
		if(AppInfoInitUtil.isPayEnabled()){
			if (null == orderSongAction) {
				orderSongAction = new LegacySuperBagAction(activity);
			}
			orderSongAction.startPay("001", 0, 2, 0, null,
					orderCallback);
		}else{
			if(null == roomAction){
				roomAction = new AileAction(activity);
			}
			roomAction.showAileDialog(20513);
		}

	}
	
	private void showLoginOrCharge() {

        // Users not in state two are sent to the login screen, while others get a charge dialog
        // whose buttons are handled by OrderDialogClickListener with this object and the dialog.
        if (!UserSession.isStateTwo()) 
        {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else 
        {
    		if (null == orderSongAction) {
    			orderSongAction = new LegacySuperBagAction(activity);
    		}

			if (null == toastHelper) {
				toastHelper = new DialogHelper();
			}

			CommonDialog dlg = new CommonDialog(activity);
			dlg.setStyle(CommonDialog.DLGSTYLE.STYLE2);
			InputDialogViews views = dlg.getViews();

			dlg.getTitleView().setVisibility(View.VISIBLE);
			dlg.getTitleView().setText(StringResourceIds.mi_product_name);
			views.titleView.setText(StringResourceIds.gift_charge_ino_format);
			views.hintView.setVisibility(View.GONE);
			views.hintView.setText(StringResourceIds.gift_charge_ino_format2);
			if(!AppInfoInitUtil.isHintClickDisabled()){
				views.hintView.setOnClickListener(new SecretDialogAction(activity));
			}
			views.confirmButton.setText(StringResourceIds.charge);
			views.cancelButton.setText(StringResourceIds.back);
			dlg.setOnButtonClickListener(new OrderDialogClickListener(this, dlg));
			dlg.show();
        }
	}

	/**
	 * Only the song-list tab reacts: a loaded adapter is rebound to its list, and an adapter that
	 * is neither loaded nor loading triggers loadSongList; other indexes and a null adapter do
	 * nothing.
	 */
	void refreshTab(int index) {
		if (index == TABINDEX.TAB_SONGLIST.ordinal()) {
			RoomOrderSongAdapter adapter = adapters.get(index);
			if (null != adapter) {
				if (adapter.isLoaded()) {
					listViews.get(index).setAdapter(adapter);
				} else {
					if (!adapter.isLoading()) {
						loadSongList();
					}
				}
			}
		}
	}

	@Override
	public void setup(Context context, ViewPagerTabHost tabHost) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1.0f;
		// The context must be an MpchatActivity, or this cast throws ClassCastException.
		activity = (MpchatActivity) context;
		seatNo = UserSession.getInstance().getOrCreateAccountInfo().userId;

		// Tabs are added in index order, and each button's tag holds its index as a string that
		// onClick parses back.
		for (int i = 0; i < tabCount; i++) {
			RelativeLayout tab = createTabButton(context, i);
			tab.setLayoutParams(params);
			tabHost.addTab(i, tab, createTabContent(context, i));

			Button btn = (Button) tab.findViewById(ViewIds.ranking_tab_btn);
			btn.setOnClickListener(this);
			btn.setTag(Integer.toString(i));
		}

		// tabHost is stored before refreshTab so later clicks can switch tabs through it.
		this.tabHost = tabHost;
		refreshTab(TABINDEX.TAB_SONGLIST.ordinal());
	}

	private boolean isHostOnline() {
		return RoomManager.getInstance().isHostLive();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// While the host is not live, only the two order buttons are blocked with a hint; tab
		// buttons still work.
		if (!isHostOnline()
				&& (id == ViewIds.selfsel_btn_order || id == ViewIds.btn_order)) {

			showMessage(activity
					.getString(StringResourceIds.room_ordersong_host_offline_hint));
		} else {

			boolean handled = false;

			if (id == ViewIds.ranking_tab_btn) 
			{
				int index = Integer.parseInt((String) v.getTag());
				RoomOrderSongAdapter adapter = getAdapter(index);
				// Each tab toggles song-list mode on the adapter at its own index; an unknown
				// index returns early, so no selection text is shown.
				if (index == TABINDEX.TAB_SONGLIST
						.ordinal()) 
				{
					adapter.setSongListMode(true);
				} 
				else if (index == TABINDEX.TAB_ORDERDLIST
						.ordinal()) 
				{
					// show order list here.
					adapter.setSongListMode(false);
				} 
				else 
				{
					return;
				}

				tabHost.setCurTab(index);
				handled = true;
			} 
			else if (id == ViewIds.selfsel_btn_order) 
			{
				RoomOrderSongAdapter adapter = getAdapter(TABINDEX.TAB_SONGLIST
						.ordinal());
				// select(-1) runs before the check; if no ids end up selected, the user gets a
				// toast and the selection is cleared instead of a freeze request being sent.
				adapter.select(-1);

				if (adapter.getSelectedIds().length() == 0) {
					DialogHelper.showToastResOnce(activity,
							StringResourceIds.room_ordersong_empty_hint);
					adapter.resetSelection();
				} else {
					sendFreezeRequest(roomId, orderId, true);
				}

				handled = true;
			} 
			else if (id == ViewIds.btn_order) 
			{
				// Here the tag holds the row index of the pressed button, which selects that row
				// in the song-list adapter before the freeze request.
				int index = Integer.parseInt((String) v.getTag());
				RoomOrderSongAdapter adapter = getAdapter(TABINDEX.TAB_SONGLIST
						.ordinal());
				adapter.select(index);

				sendFreezeRequest(roomId, orderId, true);
				handled = true;

			}

			// After any handled click, the song-list adapter's selection text is shown in an
			// alert.
			if (handled) {
				showMessage(getAdapter(
						TABINDEX.TAB_SONGLIST
								.ordinal()).getSelectionText());
			}
		}
	}

	private void refreshRoomState(int orderId, boolean order) {
		// Account info is refreshed only for users in state two.
		if(UserSession.isStateTwo()){
			UserSession.getInstance().getOrCreateAccountInfo().refresh(null, true);
		}
	}

	private RelativeLayout createTabButton(Context context, int index) {
		LayoutInflater factory = LayoutInflater.from(context);
		RelativeLayout panel = null;
		{
			// Inflated with no parent, so setup supplies the layout params that give each tab
			// equal weight.
			panel = (RelativeLayout) factory.inflate(LayoutIds.ranking_tab_btn,
					null);
			ImageView img = (ImageView) panel
					.findViewById(ViewIds.ranking_tab_img);
			img.setVisibility(View.GONE);
			TextView txtView = (TextView) panel
					.findViewById(ViewIds.ranking_tab_name);
			if (index == TABINDEX.TAB_SONGLIST.ordinal()) {
				txtView.setText(StringResourceIds.room_ordersong_songlist);
			} else if (index == TABINDEX.TAB_ORDERDLIST.ordinal()) {
				txtView.setText(StringResourceIds.room_ordersong_orderedlist);
			}
		}

		return panel;
	}

	private LinearLayout createTabContent(Context context, int index) {
		LayoutInflater factory = LayoutInflater.from(context);
		LinearLayout panel = null;
		{
			panel = (LinearLayout) factory.inflate(LayoutIds.common_tab_content,
					null);

			LinearLayout listTitleLayout = (LinearLayout) panel
					.findViewById(ViewIds.song_order_list_title_layout);
			listTitleLayout.setVisibility(View.VISIBLE);

			// Only the ordered-list tab relabels its column headers; the song-list tab keeps the
			// layout's defaults.
			if (index == TABINDEX.TAB_ORDERDLIST.ordinal()) {
				TextView songFansTextView = (TextView) panel
						.findViewById(ViewIds.fans);
				TextView songOperationTextView = (TextView) panel
						.findViewById(ViewIds.operation);
				songFansTextView
						.setText(StringResourceIds.room_ordersong_fans);
				songOperationTextView
						.setText(StringResourceIds.room_ordersong_state);
			}

			// setup ListView
			ListView list = (ListView) panel.findViewById(ViewIds.ranking_listview);
			setupTabList(index, list, null);
		}

		return panel;
	}

	/**
	 * Each call appends one adapter (starting with no data) and one ListView, so for tabs 0 and 1
	 * both lists stay indexed by tab ordinal.
	 */
	private void setupTabList(int index, ListView list, RankResponse response) {

		if (index == TABINDEX.TAB_SONGLIST.ordinal()) {
			RoomOrderSongAdapter adapter = new RoomOrderSongAdapter(null,
					RoomOrderSongAdapter.LISTTYPE.SONGLIST, roomId, activity,
					this);
			list.setAdapter(adapter);
			adapters.add(adapter);

		} else if (index == TABINDEX.TAB_ORDERDLIST
				.ordinal()) {
			RoomOrderSongAdapter adapter = new RoomOrderSongAdapter(null,
					RoomOrderSongAdapter.LISTTYPE.ORDEREDLIST, roomId,
					activity, this);
			list.setAdapter(adapter);

			adapters.add(adapter);
		}

		listViews.add(list);
	}

	@Override
	public void handleMessage(Message msg) 
	{
		boolean cancel = false;
		// arg1 of 0 marks a successful reply; any other value takes the error branch below.
		if (msg.arg1 == 0) 
		{
			CommandMessage cx = (CommandMessage) msg.obj;
			switch (msg.what) 
			{
			case 156: // price response
				if (cx.result instanceof PriceResponse) 
				{					
					// The price is read from PriceResponse's static state rather than from
					// cx.result, and the pending count drops even when the result has another
					// type.
					orderId = PriceResponse.getPrice();
					RoomOrderStore.setRoomId(roomId);
					RoomOrderStore.setPrice(orderId);

				}

				--pendingCount;
				break;

			case 160: { // freeze response
				RoomOrderSongAdapter adapter = getAdapter(TABINDEX.TAB_SONGLIST.ordinal());
				if (cx.result instanceof FreezeResponse) 
				{
					FreezeResponse response = (FreezeResponse) cx.result;
					if (response.isSuccess()) 
					{
						Logger.log(tag, "FREEZE success");

						boolean success = false;
						// An exception from submitOrder is treated the same as a false return.
						try 
						{
							success = submitOrder(roomId,
									1,
									adapter.getSelectedIds(),
									adapter.getSelectedNames(), userId);
						} 
						catch (Exception ex) 
						{
						}
						Logger.log(tag, "ORDERSONG REQUEST:RTN:" + success);

						// A failed submit sends an unfreeze request (command 51) for the same room
						// and price.
						if (!success) 
						{
							sendFreezeRequest(roomId, orderId, false);
							showMessageRes(StringResourceIds.room_ordersong_requst_fail);
						} 
						else 
						{
							refreshRoomState(orderId, false);
							// The store's user id is set to seatNo only when no positive id is
							// stored yet.
							if (RoomOrderStore.getUserId() <= 0) {
								RoomOrderStore.setUserId(seatNo);
							}

							showMessageRes(StringResourceIds.room_ordersong_requst_sucess);
						}
					} 
					else 
					{
						Logger.log(tag, "FREEZE error");
						if (response.getMessage() != null)
						{
							
							// Code 10106 shows the server message as a toast and then the login or
							// charge flow; every other failure with a message shows it in an
							// alert.
							if(response.getCode()==10106){
								DialogHelper.showToastOnce(activity, response.getMessage());
								showLoginOrCharge();
								cancel = true;
							}else{
								showMessage(response.getMessage());
								cancel = true;
							}
						} 
						else 
						{
							showMessageRes(StringResourceIds.room_ordersong_requst_fail);
							cancel = true;
						}
					}
				}
				break;
			}

			case 161: { // unfreeze response
				if (cx.result instanceof UnfreezeResponse) {
					UnfreezeResponse response = (UnfreezeResponse) cx.result;
					if (response.isSuccess()) {
						
						Logger.log(tag, "UNFREEZE SUCCESS");
					} else {
						Logger.log(tag, "UNFREEZE error");
						// The message is read but not shown; only the cancel flag takes effect.
						response.getMessage();
						cancel = true;
					}
				}
				break;
			}

			case 155: { // song list response

				--pendingCount;

				// The result is cast straight to RankResponse, so a reply of another type throws
				// ClassCastException here.
				updateTabAdapter(TABINDEX.TAB_SONGLIST,
						(RankResponse) cx.result);
			}
				break;

			default:
				break;
			}
		} 
		else // error
		{
			CommandMessage cx = (CommandMessage) msg.obj;
			switch (msg.what) 
			{
			case 156:
				// A failed price reply clears the known price back to -1.
				orderId = -1;

				--pendingCount;
				break;

			case 160: {
				FreezeResponse response = (FreezeResponse) cx.result;

				showMessageRes(StringResourceIds.room_ordersong_requst_fail);
				cancel = true;
				break;
			}

			case 161: {
				cancel = true;
				break;
			}

			case 155:
				--pendingCount;

				if (cx.errorMessage != null) 
				{
					showMessage(cx.errorMessage);
				}
				break;

			default:
				break;
			}
		}

		// Freeze replies do not change pendingCount, so the progress shown by sendFreezeRequest is
		// hidden here only when no list or price request is outstanding, or through the cancel
		// flag below.
		if (pendingCount <= 0) {
			activity.hideProgress();
			// Clamped to zero so that extra replies cannot leave the count negative for the next
			// load.
			pendingCount = 0;
		}

		if (cancel) {
			activity.hideProgress();
		}
	}

	/**
	 * Reloads the ordered list from the adapter's own data, passing post through, and rebinds the
	 * adapter so the list view redraws.
	 */
	public void refreshOrderedList(boolean post){
		RoomOrderSongAdapter adapter = getAdapter(TABINDEX.TAB_ORDERDLIST.ordinal());
		
		if(null != adapter){
			adapter.update(null, RoomOrderSongAdapter.LISTTYPE.ORDEREDLIST, post);
			listViews.get(TABINDEX.TAB_ORDERDLIST.ordinal()).setAdapter(adapter);
		}
	}
	
	/**
	 * The song-list tab is rebuilt from the given response; the ordered-list tab ignores it and
	 * updates with null.
	 */
	public void updateTabAdapter(TABINDEX tabIndex, RankResponse response) {
		if (TABINDEX.TAB_SONGLIST == tabIndex) {
			RoomOrderSongAdapter adapter = getAdapter(TABINDEX.TAB_SONGLIST.ordinal());
			adapter.update(response,
					RoomOrderSongAdapter.LISTTYPE.SONGLIST, false);
			listViews.get(tabIndex.ordinal()).setAdapter(adapter);
		} else if (TABINDEX.TAB_ORDERDLIST == tabIndex) {
			
			RoomOrderSongAdapter adapter = getAdapter(TABINDEX.TAB_ORDERDLIST.ordinal());
			adapter.update(null,
					RoomOrderSongAdapter.LISTTYPE.ORDEREDLIST, false);
			listViews.get(tabIndex.ordinal()).setAdapter(adapter);
		}
	}

	private boolean submitOrder(int roomId, int orderId, String idsCsv,
			String namesCsv, int userId) {
		// The application context must be an HApplication; the room manager's boolean result is
		// what handleMessage treats as submit success.
		HApplication app = (HApplication) activity.getApplicationContext();
		return app.getRoomManager().orderSong(roomId, orderId, idsCsv, namesCsv, userId);
	}

	private void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	// Sends a freeze (50) or unfreeze (51) request for the order price.
	private void sendFreezeRequest(int roomId, int orderId, boolean freeze) {
		int command = freeze ? 50 : 51;
		CommandMessage msg = new CommandMessage();
		// The freeze uses seatNo as uid and a count of 1, with the current price as the amount,
		// and shows a checking progress that handleMessage later hides.
		msg.uid = seatNo;
		msg.count = 1;
		msg.amount = orderId;
		msg.roomId = roomId;
		msg.command = command;
		requestSender.send(msg);
		activity.showProgress(StringResourceIds.common_hint_check);
	}

	private void showMessage(String message) {
		// Every alert is titled with the app name.
		activity.showAlert(activity.getString(StringResourceIds.app_name), message);
	}

	private void showMessageRes(int resId) {
		String message = activity.getString(resId);
		showMessage(message);
	}

	/**
	 * Indexes at or beyond the list size give null rather than an exception.
	 */
	private RoomOrderSongAdapter getAdapter(int index) {
		if (adapters != null && index < adapters.size()) {
			return adapters.get(index);
		}
		return null;
	}

	private void initLists() {
		listViews = new ArrayList<ListView>();
		adapters = new ArrayList<RoomOrderSongAdapter>();

		if (requestSender == null) {
			// The sender is built once with this object as listener, so every reply comes back
			// through handleMessage.
			requestSender = new CommandSender(this);
		}
	}

	public ViewPagerSetuperOrderSong(int userId, int roomId) {
		this.userId = userId;
		this.roomId = roomId;
		initLists();
	}

	/**
	 * The ordinals are the tab indexes used for the button tags, the adapters and listViews.
	 */
	public enum TABINDEX {
		TAB_SONGLIST,
		TAB_ORDERDLIST
	}
}
