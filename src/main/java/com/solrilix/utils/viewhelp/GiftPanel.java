/*
 * Drives the in-room gift panel. setup wires the count button, member spinner, balance views and
 * buttons, then setupTabs builds one grid tab per gift group from the ItemDataManager plus a final
 * gift bag tab, giving tabCount + 1 tabs. Grid taps (onGiftClicked) and bag taps
 * (GiftItemClickListener) both go to sendGift, which checks the choice and hands a TabEntry to the
 * ResultCallback, while the give button builds a similar TabEntry for the ItemActionCallback.
 * Server replies arrive through handleMessage, onGiftResult and onLotteryResult and update the bag
 * view and balances. GiftList parses the gift list answer into the store the tabs read.
 */
package com.solrilix.utils.viewhelp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.GiftBagView;
import com.solratra.view.ListeneScrollView;
import com.solratra.view.OnTabChangeListener;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.ViewResources;
import com.solrilix.adapter.GiftAdapterCallback;
import com.solrilix.adapter.GiftGridAdapter;
import com.solrilix.adapter.RoomMemberAdapter;
import com.solrilix.adapter.RoomMemberSpinnerAdapter;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.ItemDataManager;
import com.solrilix.manager.ListMergeCache;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.ListResponse;
import com.solrilix.network.httpclient.api.model.GiftData;
import com.solrilix.network.httpclient.api.model.ItemInfo;
import com.solrilix.network.httpclient.api.model.GiftResponse;
import com.solrilix.struct.GiftInfo;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.RoomUserViewText;
import com.solrilix.utils.Utils;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.GiftSendRequest;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.LotteryRequest;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftPanel extends TabHostInitializer implements
		View.OnClickListener, GiftAdapterCallback, MessageListener {

	private ItemActionCallback listener;
	private OnTabChangeListener tabChangeListener;
	int tabsWidth = 0; // All tabs width
	/**
	 * Screen width minus twice the arrow padding, computed in setupTabs; scrollToTab compares tab
	 * edges against scrollX plus this width.
	 */
	int viewportWidth = 0;
	int tabWidth = 0; // The width of an individual tab
	/**
	 * Scroll offsets of the tab strip that scrollToTab uses to decide whether a tab is fully
	 * visible.
	 */
	int scrollX = 0;
	int scrollY = 0;

	private int roomId;

	private MessageHandler room_handler;
	private Button btnGive;
	private View txtCharge;
	private TextView textViewBalance;
	private Spinner spinnerMember;
	private RoomMemberAdapter adapterMember;
	Context context;
	/**
	 * Starts as an empty GiftInfo, but becomes null when a tab with no remembered gift is
	 * selected, which the give button reports with gift_no_sel_hint.
	 */
	private GiftInfo selectedItem = new GiftInfo();
	private GiftBagView viewCache;
	/**
	 * One remembered gift per tab, indexed by tab; allocated on first use by cacheItem.
	 */
	private GiftInfo[] cache = null;

	private TextView textSale;
	
	private RelativeLayout pannelBanlance;

	/**
	 * The custom count, used only when the chosen gift_select_num entry is 0.
	 */
	int selectedCount=1;
	int selectedTab = 0;
	boolean selectedItemInBag = false;
	View leftArrow;
	View rightArrow;

	/**
	 * Index into both gift_select_str and gift_select_num, which are read at the same positions.
	 */
	int selectedCountIndex = 0;

	/**
	 * True while the count list dialog is up; set by CountClickListener and cleared on an item
	 * pick or on dismiss.
	 */
	boolean countDialogShowing=false;

	/**
	 * Number of gift group tabs; the bag tab sits after them at index tabCount.
	 */
	private int tabCount = 0;

	private ViewPagerTabHost pager_g;
	private ItemDataManager group_data_provider = null;
	private ResultCallback resultCallback;

	/**
	 * Only stored and returned by setSelectionLocked and isSelectionLocked.
	 */
	boolean pendingSend=false;
	private ListeneScrollView mScrollView;

	/**
	 * Synchronized so selectedItem and the per-tab cache change together.
	 */
	private void setSelectItem(GiftInfo info) {
		synchronized (this) {
			selectedItem = info;
			cacheItem(info);
		}
	}

	public void refreshGold() {
		UserSession.getInstance().getOrCreateAccountInfo().requestGold(null, true);
	}

	public void selectTab(int message) {
		// Accepts indices up to tabCount, the last being the bag tab; pager_g stays null until
		// setupTabs has run, so earlier calls do nothing.
		if (pager_g != null && message < tabCount + 1)
			pager_g.setCurTab(message);
	}

	public void refreshPoints() {
		UserSession.getInstance().getOrCreateAccountInfo().requestPoints(null, true);
	}

	public void bindGiftData(Context context) {
		// The buy requester is created on first use, and DataCenter dispatches with it for this
		// roomId.
		ensureBuyMessageHandler();
		DataCenter.dispatchMessage(buymessagehandler, roomId, null);
	}

	private void sendBuyMessage(int type, Object data) {

		// Builds a CommandMessage for the buy requester; roomId is the account's room from
		// setupTabs and stays 0 unless UserSession.isStateTwo() held there.
		ensureBuyMessageHandler();

		CommandMessage msg = new CommandMessage();
		msg.type = type;
		msg.roomId = roomId;
		msg.data = data;
		// roomNumber carries the id of the room shown; without a current room it keeps its
		// default.
		if (RoomManager.getInstance().getCurrentRoom() != null) {
			msg.roomNumber = RoomManager.getInstance().getCurrentRoom().roomId;
		}

		buymessagehandler.request(msg);
	}

	private void sendRoomMessage(int type, Object data) {
		
		// Same message as sendBuyMessage but without roomNumber, sent through the MessageHandler
		// created with this panel as its listener.
		ensureRoomMessageHandler();
		
		CommandMessage msg = new CommandMessage();
		msg.type = type;
		msg.roomId = roomId;
		msg.data = data;

		room_handler.send(msg);
	}

	private void handleGiftSendResult(boolean success, GiftResponse result,
			int autoType) {

		// Only autoType 2 touches the bag view: success hands the response to state 4, then sets
		// state 8 and sends room command 522, while failure sets state 5. Gold and points are
		// reloaded for every result.
		if (2 == autoType) {
			if (success) {
				viewCache.update(4, result);
				viewCache.update(8, null);
				sendRoomMessage(522, null);
			} else {
				viewCache.update(5, null);
			}
		}

		refreshGold();
		refreshPoints();

	}

	/**
	 * The room shows again: the points and gold the panel shows are loaded again.
	 */
	public void resume() {
		refreshPoints();
		refreshGold();
	}

	private void ensureRoomMessageHandler() {
		// Created once and kept; release does not drop it.
		if (room_handler == null)
			room_handler = new MessageHandler(this);
	}

	private void handleAutoReply() {
		// Called from setupTabs in state two: when the gift bag feature is on and the bag view
		// isn't busy, the bag view gets state 8 and room command 522 is sent.
		if (AppInfoInitUtil.isGiftBagEnabled() && !viewCache.isBusy()) {
			viewCache.update(8, null);
			sendRoomMessage(522, null);
		}
	}

	private void ensureBuyMessageHandler() {
		if (buymessagehandler == null)
			buymessagehandler = new IntRequester(this);
	}

	void showCountDialog(String[] countsStr, ArrayList<String> countList) {
		// countList is shown in a cancelable dialog; the same list goes to CountItemClickListener
		// so the picked label can be copied to the count button, and DismissResetListener clears
		// countDialogShowing however the dialog closes.
		ArrayAdapter arrayAdapter = new ArrayAdapter(context,
				android.R.layout.simple_list_item_1, countList);

		ListView listView = new ListView(context);
		listView.setAdapter(arrayAdapter);

		// A zero cache colour hint keeps the list background from turning solid while it scrolls.
		listView.setCacheColorHint(0);
		listView.setSelection(0);

		final Dialog dialog = new AlertDialog.Builder(context).setView(listView)
				.setCancelable(true).create();

		listView.setOnItemClickListener(new CountItemClickListener(this, dialog,
				countList));

		dialog.setOnDismissListener(new DismissResetListener(this));

		dialog.show();
	}

    @Override
    public void handleMessage(Message msg) {

        // msg.obj is cast before the switch, so any non-null obj has to be a CommandMessage, even
        // for codes the switch ignores.
        CommandMessage commandMessage = (CommandMessage) msg.obj;

        switch (msg.what) {
        // Reply code 84: arg1 0 leads to room command 522; any other arg1 toasts the message's
        // errorMessage and sets bag state 6.
        case 84:
            if (msg.arg1 == 0) {
                sendRoomMessage(522, null);
            } else {
                DialogHelper.showToastOnce(context, commandMessage.errorMessage);
                viewCache.update(6, null);
            }
            break;
        // Reply code 192: arg1 0 hands the merged item list from ListMergeCache to the bag view
        // with state 9; other arg1 values set state 10.
        case 192:
            if (msg.arg1 == 0) {
                viewCache.update(9, ListMergeCache.getInstance().getItems());
            } else {
                viewCache.update(10, null);
            }
            break;
        default:
            break;
        }
        
    }

	private void setupTabs(Context context, ViewPagerTabHost pager) {
		// Each group i gets a tab and a grid filled from getCachedList(getItemValue(i)) with this
		// panel as grid callback, and the bag tab is appended at index count. Widths and arrows
		// are set afterwards, and the tab host is bound to TabSelectListener last, so selection
		// callbacks only start once every tab and view exists. textSale must already be found by
		// setup.
		try {
			ItemDataManager gdp = DataCenter
					.getInstance(this.context).getDataCenter();
			this.group_data_provider = gdp;
			if (UserSession.isStateTwo()) {
				roomId = UserSession.getInstance().getOrCreateAccountInfo().roomId;
			}

			// tabCount is set here and fixes the size of cache and every tabCount + 1 bound in the
			// class.
			int count = tabCount = gdp.getCount();

			tabWidth = context.getResources().getDimensionPixelOffset(
					Dimens.gift_tab_w);

			LinearLayout.LayoutParams tabslp = new LinearLayout.LayoutParams(
					tabWidth, LinearLayout.LayoutParams.MATCH_PARENT);

			for (int i = 0; i < count; ++i) {
				View tab = LayoutInflater.from(context).inflate(
						LayoutIds.gift_tab_widget, null);

				TextView t = (TextView) tab.findViewById(ViewIds.textView1);

				// Tab 0 starts highlighted and shows its group's sale text, as onTabSelected does
				// for later tab changes.
				if (i == 0) {
					t.setTextColor(Color.rgb(62, 64, 67));
					String tabProduct = gdp.getCodeById(gdp
							.getItemValue(i));
					if (tabProduct != null
							&& !tabProduct.trim().equals(
									StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
						textSale.setVisibility(View.VISIBLE);
						textSale.setText(tabProduct);
					}
				}
				
				View content = LayoutInflater.from(context).inflate(
						LayoutIds.gift_content, null);
				
				GridView gridView = (GridView) content;
				GiftGridAdapter adapter = new GiftGridAdapter(
						(ArrayList) gdp
								.getCachedList(gdp
										.getItemValue(i)), context);
				gridView.setAdapter(adapter);
				adapter.setCallback(this);
				tab.setLayoutParams(tabslp);
				t.setText(gdp.getNameById(gdp
						.getItemValue(i)));
				pager.addTab(i, tab, content);
			}
			// Add the gift bag tab
			View tab = LayoutInflater.from(context).inflate(
					LayoutIds.gift_tab_widget, null);
			TextView t = (TextView) tab.findViewById(ViewIds.textView1);
			tab.setLayoutParams(tabslp);

			viewCache = (GiftBagView) LayoutInflater.from(context).inflate(
					LayoutIds.gift_bag_content, null);
			viewCache.init();
			t.setText(context.getString(StringResourceIds.gift_inventory));
			viewCache
					.setOnGridViewItemClickListener(new GiftItemClickListener(this));
			pager.addTab(count, tab, viewCache);

			pager_g = pager;

			if (UserSession.isStateTwo()) {
				handleAutoReply();
			}

			// Example: tabWidth 120 and 5 groups give 6 tabs and 720 px; on a 720 px screen with
			// 20 px arrow padding the viewport is 680, so the right arrow is shown.
			tabsWidth = tabWidth * (count + 1);
			viewportWidth = Utils.getDisplayMetrics(context).widthPixels
					- context.getResources().getDimensionPixelOffset(
							Dimens.gift_arrow_padding) * 2;

			leftArrow = pager.findViewById(ViewIds.gift_l_arrow);
			rightArrow = pager.findViewById(ViewIds.gift_r_arrow);

			if (tabsWidth > viewportWidth) {
				rightArrow.setVisibility(View.VISIBLE);
			}

			View tempView = pager.findViewById(ViewIds.gift_tab_layout);
			mScrollView = (ListeneScrollView) tempView
					.findViewById(ViewIds.scrollViewFake);
			mScrollView.setOnScrollChangedListener(new PagerScrollListener(this));

			rightArrow
					.setOnClickListener(new NextPageClickListener(this, count));

			leftArrow.setOnClickListener(new PrevPageClickListener(this));

			super.bindTabHost(pager, new TabSelectListener(this));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Lazily allocates tabCount + 1 slots and stores the item under the
	 * current tab. Out-of-range tabs are ignored.
	 */
	private void cacheItem(GiftInfo item) {
		if (cache == null) {
			cache = new GiftInfo[tabCount + 1];
			for (int i = 0; i < tabCount + 1; ++i) {
				cache[i] = null;
			}
		}
		// pager_g has to be set, so this works only after setupTabs; the slot is the current tab,
		// and a bag gift stored at tabCount is never returned by findItem.
		int tab = pager_g.getCurTabIndex();

		if (tab < 0 || tab >= tabCount + 1)
			return;

		cache[tab] = item;
	}

	private GiftInfo findItem(int tab) {
		// The bag tab always yields null, so switching to it clears the selection until a bag gift
		// is tapped.
		if (tab == tabCount)
			return null;

		if (cache == null)
			return null;

		if (tab < 0 || tab >= tabCount + 1)
			return null;

		return cache[tab];
	}

	void showCustomCountDialog(String title) {
		final EditText editText = new EditText(context);
		// The phone input type brings up a numeric keypad and the key listener accepts only 0-9;
		// the dialog can't be cancelled, so it closes only through OK, whose listener may reopen
		// it, or Cancel.
		editText.setInputType(InputType.TYPE_CLASS_PHONE);
		editText.setKeyListener(DigitsKeyListener.getInstance("1234567890"));

		new AlertDialog.Builder(context).setTitle(title).setView(editText)
				.setPositiveButton(
						context.getResources().getString(StringResourceIds.ok),
						new CustomCountConfirmListener(this, editText))
				.setNegativeButton(
						context.getResources()
								.getString(StringResourceIds.cancel),
						new CancelClickListener(this)).setCancelable(false)
				.create().show();
	}

	// Gift ids from 9000 up are props; of these only 9101 can be sent
	private boolean isSupportedGift(GiftInfo item) {
		// Example: 8999 and 9101 pass, 9000 and 9102 are refused.
		if (item.id < 9000 || item.id == 9101)
			return true;

		return false;
	}

	private void selectItem(int item) {

		// Out-of-range tabs leave the selection unchanged.
		if (item < 0 || item >= tabCount + 1)
			return;

		setSelectItem(findItem(item));
	}

	void sendGift(GiftInfo giftItem) {
		try {
			// Type 3: the gift's resource is not unpacked yet
			if (giftItem.type == 3) {
				// A code different from the decrypted constant is sent as a buy request through
				// handleGiftPrompt, otherwise a not-unpacked toast is shown; in both cases nothing
				// is selected or sent.
				if (giftItem.code != null
						&& !giftItem.code.trim().equals(
								StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {

					handleGiftPrompt(giftItem.code);
				} else {
					DialogHelper.showToastResOnce(context,
							StringResourceIds.taiku_gift_not_unzip);
				}
				return;
			}

			setSelectItem(giftItem);

			// The first click on a non-bag gift only records the click and shows the fading
			// prompt; the gift is sent on a later tap.
			if (AppPrefs.isRoomGiftFirstClick(context) && giftItem.type != 2) {
				AppPrefs.markRoomGiftClicked(context);
				setPromptVisible(View.VISIBLE);
				return;
			}
			setPromptVisible(View.GONE);

			int[] countArray = context.getResources().getIntArray(
					ViewResources.gift_select_num);

			// tabId carries the count to send and count carries the member spinner's selected item
			// id. Example: index 2 with gift_select_num[2] 0 and selectedCount 25 gives tabId 25.
			TabEntry extra = new TabEntry();
			extra.tabId = countArray[selectedCountIndex];
			if (extra.tabId == 0) {
				extra.tabId = selectedCount;
			}

			// Gift 9101 is always sent with a count of one.
			if (selectedItem.id == 9101) {
				extra.tabId = 1;
			}

			extra.item = selectedItem;

			int memberSelectedIndex = (int) spinnerMember.getSelectedItemId();
			extra.count = memberSelectedIndex;

			if (!isSupportedGift(selectedItem)) {
				DialogHelper.showToastResOnce(context,
						StringResourceIds.gift_no_support_prop);
				return;
			} else {

				// Type 2: the gift comes from the gift bag
				if (extra.item.type == 2) {

					// A bag gift can't exceed the number held: with 3 in the bag, a count of 5 is
					// refused with the number-over toast. An id of 0 or below is reported as a
					// data error.
					if (extra.tabId <= selectedItem.count) { // ok for backpack..

						if (extra.item.id <= 0) {
							DialogHelper.showToastResOnce(context,
									StringResourceIds.taiku_gift_data_error);
							return;
						}

						if (extra.item.id != 9101)
							viewCache.update(3, null);
					} else {
						DialogHelper
								.showToastRes(
										context,
										StringResourceIds.taiku_room_send_gift_number_over);
						return;
					}
				}
			}

			// Without a registered ResultCallback the checked entry is dropped with no message.
			if (resultCallback != null) {
				resultCallback.onResult(extra);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void handleGiftPrompt(String gift_intro) {

		// Skipped while the bag view is busy; otherwise the bag view gets state 2 and buy command
		// 4 is sent carrying the gift's code.
		if (!viewCache.isBusy()) {
			viewCache.update(2, null);
			sendBuyMessage(4, gift_intro);
		}
	}

	/**
	 * Scrolls only when the tab is not fully visible. Example: tabWidth 100, scrollX 200, viewport
	 * 300. Tab 4 ends at 500, which is >= 500, so it scrolls to 400. Tab 3 spans 300..400 and
	 * stays put.
	 */
	final void scrollToTab(int tab) {

		selectedTab = tab;
		// smooth scroll
		if ((tab + 1) * tabWidth >= scrollX + viewportWidth || tabWidth * tab < scrollX)
			mScrollView.smoothScrollTo(tab * tabWidth, scrollY);

		// The listener is told of every change, whether or not the strip scrolled.
		if (tabChangeListener != null) {
			tabChangeListener.onTabChanged(tab);
		}
	}

	private void setPromptVisible(int visibility) {
		// VISIBLE shows the prompt and fades it from full to zero alpha over 2000 ms, after which
		// PromptFadeListener hides it; values other than VISIBLE and GONE change nothing.
		if (textViewPrompt != null) {
			if (visibility == View.VISIBLE) {
				textViewPrompt.setVisibility(View.VISIBLE);
				AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
				alphaAnimation.setFillAfter(true);
				alphaAnimation.setDuration(2000);
				alphaAnimation.setAnimationListener(new PromptFadeListener(
						this));
				textViewPrompt.startAnimation(alphaAnimation);
			} else if (visibility == View.GONE) {
				textViewPrompt.setVisibility(View.GONE);
			}
		}
	}

	private void hidePrompt() {
		// Unlike setPromptVisible(GONE), this also stops a running fade.
		if (textViewPrompt != null) {
			textViewPrompt.setVisibility(View.GONE);
			textViewPrompt.clearAnimation();
		}
	}

	/** The rank list the panel shows: 1 the gift givers, 0 the receivers. */
	int rankType;

	public void setRankType(int type) {
		this.rankType = type;
	}

	public void refreshRank(int type) {
		setRankType(type);
	}

	public void pause() {
	}

	TextView textViewPrompt;

	private IntRequester buymessagehandler;

	@Override
	public void setup(Context context, ViewPagerTabHost fg) {
		// Views are found and context is set before setupTabs, which needs textSale and context;
		// the resets at the end put selection state back to its defaults after the tabs and
		// current tab are set.
		String[] arr = context.getResources().getStringArray(ViewResources.gift_select_str);

		this.context = context;
		ArrayList<String> countList = new ArrayList<String>(arr.length);
		for (int i = 0; i < arr.length; i++) {
			countList.add(arr[i]);
		}

		countButton = (Button) fg.findViewById(ViewIds.spinnerCount);
		countButton.setOnClickListener(new CountClickListener(this, arr, countList));
		// The button starts with the first label, matching selectedCountIndex 0.
		countButton.setText(countList.get(0));

		spinnerMember = (Spinner) fg.findViewById(ViewIds.spinnerMember);

		txtCharge = fg.findViewById(ViewIds.txtCharge);
		txtCharge.setOnClickListener(this);

		pannelBanlance = (RelativeLayout) fg
				.findViewById(ViewIds.pannelBanlance);
		pannelBanlance.setClickable(true);
		pannelBanlance.setOnClickListener(this);

		btnGive = (Button) fg.findViewById(ViewIds.btnGive);
		btnGive.setOnClickListener(this);


		textViewBalance = (TextView) fg.findViewById(ViewIds.textBalance);
		txtPoint = (TextView) fg.findViewById(ViewIds.textPoint);

		textViewPrompt = (TextView) fg.findViewById(ViewIds.gift_prompt);
		setPromptVisible(View.GONE);

		textSale = (TextView) fg.findViewById(ViewIds.column_product);
		textSale.setVisibility(View.GONE);

		this.context = context;
		setupTabs(context, fg);

		fg.setCurTab(0);
		
		selectedTab = 0;
		selectedItemInBag = false;
		selectedCountIndex = 0;
		countDialogShowing = false;
	}

	Button countButton;

	/**
	 * The room's gift list is not there yet: it is asked for, and the user is told it is loading.
	 */
	public void showEmpty(Context context) {
		bindGiftData(context);
		DialogHelper.showToastResOnce(context, StringResourceIds.gift_list_loading);
	}

	public void release() {
		// The buy requester is cancelled and dropped, so a later bindGiftData or sendBuyMessage
		// creates a new one; the room handler is kept.
		if (buymessagehandler != null) {
			buymessagehandler.cancel();
			buymessagehandler.release();
			buymessagehandler = null;
		}

		hidePrompt();
	}

	public void setLists(Context ct, List<PCRoomUserInfo> defaultList,
			List<PCRoomUserInfo> avatarList, PCRoomUserInfo nanRen) {
		// The spinner is filled but disabled and not clickable, so the recipient can't be changed
		// here; sendGift and the give button read its selected item id.
		adapterMember = new RoomMemberSpinnerAdapter(ct, nanRen,
				defaultList, avatarList);
		adapterMember.setSpinnerMode(true);
		spinnerMember.setAdapter(adapterMember);
		
		spinnerMember.setClickable(false);
		spinnerMember.setEnabled(false);
	}

	private TextView txtPoint;

	@Override
	public void setTabChangeListener(OnTabChangeListener listener) {
		tabChangeListener = listener;

	}

	public void setResultCallback(ResultCallback r) {
		this.resultCallback = r;
	}

	public void setItemCallback(ItemActionCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onGiftClicked(GiftData item) {
		// Grid gifts are converted by toGiftItem into type 1 or 4, so they never take sendGift's
		// bag checks.
		if (item != null) {
			sendGift(toGiftItem(item));
		}
	}
	

    private float getTextSize(String s, boolean point) {
        try {
            int value = 0;
            // Null or unparsable input counts as 0. Values below the threshold get size 32, others
            // 28; points switch at 100000000 and gold at 10000000. Example: "15000000" as gold
            // gets size 28, the same value as points gets 32.
            if (s == null || s.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")))
                value = 0;
            else {
                try {
                    value = Integer.valueOf(s.trim());
                } catch (Exception e) {
                    value = 0;
                }
            }

            int res = 0;

            int targetValue = 0;
            if (point) {
                targetValue = 100000000;
            } else
                targetValue = 10000000;

            res = value < targetValue ? Dimens.common_text_size_32
                    : Dimens.common_text_size_28;

            float m = context.getResources().getDimension(res);
            return m;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	public void setGoldBalance(String s) {
		// Does nothing before setup sets context; the amount is wrapped by
		// RoomUserViewText.colorText and the label is rendered as HTML.
		if (context == null) {
			return;
		}

		if (textViewBalance != null) {
			float m = getTextSize(s, false);

			textViewBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX,  m);
			StringBuilder builder = new StringBuilder(context.getString(StringResourceIds.my_gold)).append(": ").append(RoomUserViewText.colorText(16678400, s));
			textViewBalance.setText(Html.fromHtml(builder.substring(0)));
		}
	}
	
	public void setChargedPoints(String s) {
		if (context == null) {
			return;
		}

		if (txtPoint != null) {
			float m = getTextSize(s, true);

			txtPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX,  m);
			StringBuilder builder = new StringBuilder(context.getString(StringResourceIds.my_point)).append(": ").append(RoomUserViewText.colorText(16678400, s));
			txtPoint.setText(Html.fromHtml(builder.substring(0)));
		}
	}

	public static GiftInfo toGiftItem(GiftData item) {
		GiftInfo giftItem = new GiftInfo();

		giftItem.id = item.giftId;
		giftItem.name = item.name;
		giftItem.price = item.price;
		// State 1 becomes type 4, and state 0 or any other state becomes type 1; only id, name and
		// price are copied.
		if (item.state == 0) {
			giftItem.type = 1;
		} else if (item.state == 1) {
			giftItem.type = 4;
		} else {
			giftItem.type = 1;
		}
		return giftItem;
	}

	public void onGiftResult(Boolean success, GiftSendRequest message) {
		// Gift and lottery replies both end in handleGiftSendResult with their own result and
		// autoType.
		this.handleGiftSendResult(success, message.result, message.autoType);
		
	}

	public void onLotteryResult(Boolean success, LotteryRequest message) {
		this.handleGiftSendResult(success, message.result, message.autoType);
		
	}

	public void onTabSelected(int arg0) {
		// The selection changes first; the colours, sale text and scrolling need setupTabs to have
		// stored the provider and pager. For the bag tab at index tabCount the tabs are recoloured
		// but the sale text is left as it was, since only group tabs have codes.
		try {
			selectItem(arg0);

			if (group_data_provider != null && pager_g != null && textSale != null) {

				if (arg0 < tabCount + 1) {
					for (int i = 0; i < tabCount + 1; i++) {
						if (i == arg0) {
							((TextView) pager_g.getTabView(i).findViewById(
									ViewIds.textView1))
									.setTextColor(Color.rgb(62, 64, 67));
						} else {
							((TextView) pager_g.getTabView(i).findViewById(
									ViewIds.textView1))
									.setTextColor(Color.WHITE);
						}

					}

					if (arg0 < tabCount) {
						String tabProduct = group_data_provider
								.getCodeById(group_data_provider.getItemValue(arg0));
						if (tabProduct != null
								&& !tabProduct
										.trim()
										.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
							textSale.setVisibility(View.VISIBLE);
							textSale.setText(tabProduct);
						} else {
							textSale.setVisibility(View.GONE);
						}
					}

					scrollToTab(arg0);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void updateList(Object data, int index) {	
	    // Ignored until setLists has created the adapter.
	    if (data != null && adapterMember != null)
	        adapterMember.updateItem(data, index);
	}

	public void setSelectionLocked(boolean lock) {
		pendingSend = lock;
	}

	public boolean isSelectionLocked() {
		return pendingSend;
	}

	@Override
	public void onClick(View v) {
		// The charge text and the balance panel both report action 1 with no data. The give button
		// builds a TabEntry like sendGift's but without its type-3, first-click, 9101 and bag
		// count checks, and reports action 2 to the ItemActionCallback.
		if (v==txtCharge||v==pannelBanlance) {
			if (listener!=null)
			listener.onItemAction(v, 1, null);
		}
		else if(v==btnGive){
    		if (listener != null) {
                
                // Null after a tab with no remembered gift, such as the bag tab, was selected.
                if (selectedItem != null) {

                    setPromptVisible(View.GONE);

                    int[] countArray = v.getContext().getResources()
                            .getIntArray(ViewResources.gift_select_num);

                    TabEntry extra = new TabEntry();
                    extra.tabId = countArray[selectedCountIndex];
                    if (extra.tabId == 0) {
                        extra.tabId = selectedCount;
                    }

                    extra.item = selectedItem;

                    int selection = (int) spinnerMember.getSelectedItemId();
                    extra.count = selection;

                    if (!isSupportedGift(selectedItem)) {
                        DialogHelper.showToastResOnce(context,
                                StringResourceIds.gift_no_support);
                    } else {

                        if (extra.item.type == 2) {
                            viewCache.update(3,
                                    null);
                        }
                        listener.onItemAction(v, 2, extra);
                    }

                } else {
                    DialogHelper.showToastResOnce(context,
                            StringResourceIds.gift_no_sel_hint);
                }
            }
		}
		
	}

	/**
	 * The gift list answer (gift!list.action): the gift groups, one tab each, in "results"
	 * ({@link ItemInfo}: id, name, code = sale text) and the gifts in "gifts" (giftId, name,
	 * price, state, groupId). store() puts both into the gift store the panel reads.
	 */
	public static class GiftList extends ListResponse {
		private final List<ItemInfo> groups = new ArrayList<ItemInfo>();
		private final List<GiftData> gifts = new ArrayList<GiftData>();

		@Override
		public void parse(JSONObject json) {
			super.parse(json);
			try {
				JSONArray array = json.optJSONArray("results");
				for (int i = 0; array != null && i < array.length(); i++) {
					ItemInfo group = new ItemInfo();
					group.parseJson(array.getJSONObject(i));
					groups.add(group);
				}
				array = json.optJSONArray("gifts");
				for (int i = 0; array != null && i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					GiftData gift = new GiftData();
					gift.giftId = item.getInt("giftId");
					gift.name = item.getString("name");
					gift.price = item.getInt("price");
					gift.state = item.optInt("state");
					gift.roomId = item.getInt("groupId");
					gift.code = item.getString("code");
					gift.imageUrl = item.optString("imageUrl");
					gifts.add(gift);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		public void store(ItemDataManager store) {
			// The store is cleared first, so each call replaces the previous gift list; gifts go
			// in before the groups.
			store.clearCache();
			for (GiftData gift : gifts) {
				store.addMessage(gift);
			}
			store.setItems(groups);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast lets callers throw checked throwables without declaring them, and the original
		// throwable is not wrapped.
		throw (T) thrown;
	}

}
