/*
 * Shows the personal info web page for a given tab value in a WebPageHelper and keeps the top bar
 * in step with it. setup stores the bar style and writes the tab into loadedTab, then loads the
 * page for that tab and draws the top bar. Hiding shows the right button only when loadedTab is
 * the signed-in user's room, then refreshes the page. Page script drives navigation through the
 * UserInfo bridge: shop, exchange, profile edit, room entry, and title changes posted to a
 * UserInfoHandler.
 */
package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.action.RoomOpenAction;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.ui.MarketActivity;
import com.solrilix.ui.ShopExchangeActivity;
import com.solrilix.ui.UserinfoEditActivity;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.UrlUtil;

public class UserInfoH5ViewHelp extends WebPageHelper {

	TopBarActivity topBar = null;
	private ImageButton rightButton = null;

	/**
	 * 0, the two-argument default, puts the settings icon on the top bar's right button.
	 */
	private int barStyle = 0;

	private Handler handler = new UserInfoHandler(this);

	public UserInfoH5ViewHelp(MpchatActivity activity, View view) {
		this(activity, view, 0);
	}

	/**
	 * The tab is -1 when none is given.
	 */
	public UserInfoH5ViewHelp(MpchatActivity activity, View view, int style) {
		super(view, activity);
		setup(style,-1);
	}

	public UserInfoH5ViewHelp(MpchatActivity activity, View view, int style, int tab) {
		super(view, activity);
		setup(style,tab);
	}
	
	private void setup(int style,int tab) {
		if (activity instanceof TopBarActivity) {
			topBar = (TopBarActivity) activity;
		}
		barStyle = style;
		// loadedTab is read by isCurrentTab to pick the page and by isOwnRoom to compare with the
		// user's room.
		this.loadedTab = tab;
		isCurrentTab();
	}
	
	private void postMessage(int what, String title) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = title;
		handler.sendMessage(msg);
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onClick(View v) {

	}
	
	/**
	 * Looks the room up among "hot" records, then among "vip" ones, and opens it directly with the
	 * category it was found in; nothing happens when activity is null or neither category has the
	 * room.
	 */
	public static void openRoom(MpchatActivity activity, int roomId, int ot) {
		if (activity != null) {
			RoomOpenAction action = new RoomOpenAction(activity,  null);
			PendingRecordCounter prec = new PendingRecordCounter(activity);
			String typeName = "hot";
			RoomInfo2 rinfo = prec.getRoom(typeName, roomId);
			if (rinfo == null) {
				typeName = "vip";
				rinfo = prec.getRoom(typeName, roomId);
			}

			if (rinfo != null) {
				action.openRoomDirect(new RoomData(rinfo, 0, typeName));
			}
		}
	}

	/**
	 * initWebView here always returns true, so the result is just the comparison: loadedTab 1234
	 * against an account roomId of 1234 gives true.
	 */
	private boolean isOwnRoom() {
		boolean isOwn = false;
		if (initWebView()) {
			int loginUserRoomId = UserSession.getInstance()
					.getOrCreateAccountInfo().roomId;
			isOwn = loadedTab == loginUserRoomId;
		}
		return isOwn;
	}

	@Override
	public void onDestroy() {

	}

	public class UserInfo extends H5JsBridge {

		final UserInfoH5ViewHelp owner;

		public UserInfo(UserInfoH5ViewHelp owner) {
			super(owner);
			this.owner = owner;
		}

		@JavascriptInterface
		public void startExchangeActivity() {
			owner.startShopExchange();
		}

		@JavascriptInterface
		public void entryShop() {
			owner.startMarket();
		}

		@JavascriptInterface
		public void entryShowerRoom(int ot, int roomid) {
			openRoom(owner.activity, roomid, ot);
		}

		@JavascriptInterface
		public void setTitle(String title) {
			// This page uses message 4353 for titles.
			owner.postMessage(4353, title);
		}

		@JavascriptInterface
		public void startEditInfo() {
			owner.openEditInfo();
		}

	}

	final void startShopExchange() {
		Intent itShopExchange = new Intent(activity, ShopExchangeActivity.class);
		activity.startActivity(itShopExchange);
	}

	final void startMarket() {
		Intent itMarket = new Intent(activity, MarketActivity.class);
		activity.startActivity(itMarket);
	}

	final void openEditInfo() {
		Intent itUserinfoEdit = new Intent(activity, UserinfoEditActivity.class);
		// Request code 257 opens the profile editor.
		activity.startActivityForResult(itUserinfoEdit, 257);
	}

	/**
	 * Reloads for any request or result code, so the page shows the edited profile.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		reload();
	}

	@Override
	protected String getDefaultUrl() {
		return UrlUtil.getUrl(UrlUtil.URLTYPE.PERSONAL);
	}

	@Override
	protected Object createJsInterface() {
		return new UserInfo(this);

	}

	protected boolean initWebView() {
		return true;
	}
	
	protected void isCurrentTab() {
		loadPageForTab(null, loadedTab);
		refreshTopBar();
	}

	@Override
	protected boolean checkLoaded(String url) {
		// The top bar icon is updated only when the base class reports the url as loaded.
		boolean is = super.checkLoaded(url);
		if (is) {
			updateTopBarIcon(topBar);
		}
		return is;
	}

	@Override
	public void onHide() {
		if (topBar != null) {
			// The right button is visible only when the loaded tab is the signed-in user's own
			// room.
			boolean isRightButtonVisible = isOwnRoom();
			topBar.setButtonsVisible(true, isRightButtonVisible);
			rightButton = topBar.getRightButton();
		}
		refreshPage();
	}

	public void refreshTopBar() {
		if (topBar != null) {
			topBar.setTopBarVisibility(View.VISIBLE);
			topBar.setTitle(topBar.getString(StringResourceIds.userinfo_title));
			if (barStyle == 0) {
				topBar.getRightIcon().setImageDrawable(activity.getResources().getDrawable(
						DrawableResources.top_set_btn));
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
}
