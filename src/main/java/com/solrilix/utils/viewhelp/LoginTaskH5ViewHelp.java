/*
 * Shows the login-task web page and carries out the native actions its script asks for. The
 * constructor resolves the top bar, then loads the page with the user id, login token and
 * collection id in the query, and registers the LoginTaskList bridge as androidApi. Bridge methods
 * only queue coded messages to messageHandler, a LoginTaskHandler given this instance. The
 * package-private final methods start activities, a check-in dialog, a room or a payment.
 * Activities here use request code 513, and onActivityResult runs the page's refresh() script
 * whatever the result.
 */
package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;

import com.solrilix.StringResourceIds;
import com.solrilix.action.AileAction;
import com.solrilix.action.CheckinDialogController;
import com.solrilix.action.LargeBagPayAction;
import com.solrilix.action.PayListCallback;
import com.solrilix.action.RoomOpenAction;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.CacheKeyBuilder;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.ui.BindPhoneActivity;
import com.solrilix.ui.LuckLotteryActivity;
import com.solrilix.ui.MyAttentionH5Activity;
import com.solrilix.ui.UserinfoEditActivity;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.TradeInfo;
import com.solrilix.utils.UrlUtil;

public class LoginTaskH5ViewHelp extends WebPageHelper {
	TopBarActivity topBar = null;
	private LargeBagPayAction storeManager = null;
	private AileAction taskPayHelper = null;
	private Handler messageHandler = new LoginTaskHandler(this);
	/**
	 * Guards requestTasks; once set, later calls return at once.
	 */
	boolean loading = false;

	public LoginTaskH5ViewHelp(View view, Context context) {
		super(view, context);
		// topBar stays null when the host is not a TopBarActivity, and every top-bar call checks
		// for that.
		if (activity instanceof TopBarActivity) {
			topBar = (TopBarActivity) activity;
		}
		// Must come after topBar is assigned, because isCurrentTab reads it.
		initWebView();
	}

	/**
	 * Message.obtain reuses a pooled Message; what carries the action code and obj carries the
	 * payload or null.
	 */
	private void postMessage(int i, Object obj) {
		Message message = Message.obtain();
		message.what = i;
		message.obj = obj;
		messageHandler.sendMessage(message);
	}

	/**
	 * JavascriptInterface methods are called on a WebView thread, so each one only queues a code
	 * instead of touching views.
	 */
	public class LoginTaskList extends H5JsBridge {
		public LoginTaskList(LoginTaskH5ViewHelp Help) {
			super(Help);
		}

		@JavascriptInterface
		public void setTitle(String data) {
			// setTitle is the only bridge call here that passes a payload, the page's title
			// string.
			postMessage(4352, data);
		}

		@JavascriptInterface
		public void startExchangeActivity() {
			postMessage(4354, null);
		}

		@JavascriptInterface
		public void gotoLottery() {
			postMessage(4355, null);
		}

		@JavascriptInterface
		public void startEditInfo() {
			postMessage(4356, null);
		}

		@JavascriptInterface
		public void gotoFocusList() {
			postMessage(4357, null);
		}

		@JavascriptInterface
		public void openRoom() {
			postMessage(4358, null);
		}

		@JavascriptInterface
		public void startBindPhone() {
			postMessage(4359, null);
		}

		@JavascriptInterface
		public void startCheckIn() {
			postMessage(4360, null);
		}

	}

	/**
	 * Looks up a stored room by type name and id and opens it; returns false when no room is
	 * found, otherwise whatever openRoomDirect reports.
	 */
	private boolean sendRoomData(String typeName, int typeId, int showerId) {
		// The room opener is created on first use and reused afterwards.
		if(roomSender == null){
			roomSender = new RoomOpenAction(activity, null);
		}
		
		PendingRecordCounter pr = new PendingRecordCounter(context);
		RoomInfo2 roomInfo2 = pr.findRoom(typeName, typeId);
		if(roomInfo2 != null){
			return roomSender.openRoomDirect(new RoomData(roomInfo2, 0L, typeName));
		}
		return false;
	}

	private void loadPage() {
		String str = UrlUtil.getUrl(UrlUtil.URLTYPE.LOGINTASK);
		final int userid = UserSession.getInstance().getOrCreateAccountInfo().userId;
		int activityId = ActivityHelper.getInstance(activity).getCollectionId();
		String sessionId = RoomManager.getInstance().getLoginToken();
		// For example, userid 42, token abc and collection 7 end the query with
		// &skyid=42&sessionid=abc&collectionId=7.
		url = str + CacheKeyBuilder.questionParams + CacheKeyBuilder.getCacheKey() + "&skyid=" + userid + "&sessionid=" + sessionId + "&collectionId=" + activityId;
		// No cache, so the task list is fetched fresh on every load.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); 
		// Registered before loadUrl so the page's script can find androidApi once it runs.
		webView.addJavascriptInterface(new LoginTaskList(this), "androidApi");
		webView.loadUrl(url);
	}

	final void requestTasks() {
		if (loading) {
			return;
		}
		loading = true;
		new CheckinDialogController(activity).setCallback(new CheckInCallback(this));
	}

	final void openBindPhone() {
		Intent intent = new Intent(activity, BindPhoneActivity.class);
		activity.startActivityForResult(intent, 513);
	}

	final void openEditInfo() {
		Intent intent = new Intent(activity, UserinfoEditActivity.class);
		activity.startActivityForResult(intent, 513);
	}

	final void openLottery() {
		LuckLotteryActivity.startForResult(activity, 513);
	}

	final void openAttention() {
		Intent intent = new Intent(activity, MyAttentionH5Activity.class);
		activity.startActivityForResult(intent, 513);
	}

	final void checkVipRoom() {
		TradeInfo tradeInfo = DataCenter.getInstance(activity).getCallback();
		if (tradeInfo != null) {
			  final int userlevel = tradeInfo.getLevel();
		      final int vipFlags = tradeInfo.getFlags();
		      // Flags go in as the type id and the level as the third argument; a false result
		      // falls back to the hot room.
		      if(!sendRoomData("vip", vipFlags, userlevel)){
		    	  loadHotRoom();
		      }	
		}else{
			// No trade info at all also falls back to the hot room.
			loadHotRoom();
		}
	}

	private void loadHotRoom() {
		// If no hot room is found, nothing opens; the result of sendRoomData is ignored.
		RoomInfo2 roomInfo2 = PendingRecordCounter.getHotRoom(context, 1);
		if(roomInfo2 != null){
			int roomlevel = roomInfo2.getRank();
			sendRoomData("hot", roomInfo2.getRoomId(), roomlevel);
		}
	}

	final void showStore() {
		// The pay action is created on first use and reused.
		if (storeManager == null) {
			storeManager = new LargeBagPayAction(activity);
		}
		storeManager.startPay(storeCallback);
	}

	/**
	 * One callback per instance, built from this helper.
	 */
	private PayListCallback storeCallback = new LoginTaskPayCallback(this);

	@Override
	public void onShow() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The page's refresh() is called regardless of request or result code.
		if (webView != null) {
			webView.loadUrl("javascript:refresh()");
		}
	}

	@Override
	public void onHide() {
		if (topBar != null) {
			topBar.showTopButtons(true, false);
		}
	}

	@Override
	public void onDestroy() {
	}

	protected void initWebView() {
		loadPage();
		isCurrentTab();
	}
	
	public void isCurrentTab() {
		// Sets the message-list title and shows the top buttons with the second flag false.
		if (topBar != null) {
			topBar.setTitle(topBar.getString(StringResourceIds.taiku_message_list));
			topBar.showTopButtons(true, false);
		}
	}

	private RoomOpenAction roomSender;
}
