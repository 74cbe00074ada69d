/*
 * Runs the main screen's side menu and user header panel. initViews builds the header panel and
 * menu, sends command type 118 and registers two callbacks on the hosting MainActivity.
 * onActivityCreated then clears the first-login flag, switches to the default page, creates
 * uiHandler and may check for updates. Every resume calls refreshData, which, when
 * UserSession.isStateTwo is true, starts asynchronous loads whose observers are kept in fields so
 * the same instances can be removed in onDestroy. Clicks are routed by view id or list position to
 * page switches, payment, nickname, secret or message-list screens.
 */
package com.solrilix.utils.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.UpdateAction;
import com.solrilix.action.LargeBagPayAction;
import com.solrilix.action.NickNameAction;
import com.solrilix.action.PayListCallback;
import com.solrilix.action.SecretDialogAction;
import com.solrilix.base.activity.ActivityParams;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.manager.RequestManager;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.ui.CotractH5Activity;
import com.solrilix.ui.LoginActivity;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.MessageH5ListActivity;
import com.solrilix.ui.SettingActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.ImageVipUtil;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.view.BaseFragment;

public class MainFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		MessageListener {

	/**
	 * Created in onActivityCreated; onMessage forwards every incoming message to it, and
	 * ResultListObserver posts to it only when it is non-null.
	 */
	UiHandler uiHandler;
	private LargeBagPayAction dialogAction;
	private NickNameAction profileAction = null;
	private SecretDialogAction clickAction;
	/**
	 * Created lazily by the ensure methods, so repeated refreshData calls on resume reuse one
	 * instance per load instead of building a new observer each time.
	 */
	private DataCallback userObserver = null, roomObserver, profileObserver;
	private PayListCallback actionCallback = new ActionResultListener(this);
	/**
	 * Created in initViews; most header updates below use it without a null check, so they rely on
	 * the views having been set up first.
	 */
	UserPanelView headerViewHelper = null;
	private LeftMenuController primaryMenu = null;
	private TitleHolder titleView = null;
	private LeftMenu secondaryMenu = null;

	@Override
	protected void initViews() {
		initHeaderView();
		requestInitialData();
		initSecondaryMenu();
		((MainActivity) getActivity()).addCallback(new GuideCallback(this));
		((MainActivity) getActivity()).addCallback(new ReloadCallback(this));
	}

	@Override
	public void loadData() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		markFirstLoginDone();
		// Category -1 is the same default page that item 0 of onItemClick opens.
		openPage(-1);
		((TopBarActivity) getMpchatActivity()).getMenuButton()
				.setImageDrawable(getActivity().getResources().getDrawable(DrawableResources.top_set_btn));
		// 初始化handler
		uiHandler = new MessageHandler(this, this.getMpchatActivity());
		checkVersionUpdate();
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.left_menu;
	}

	private void initSecondaryMenu() {
		secondaryMenu = new LeftMenu(getActivity(), getView(), this);
	}

	private void checkVersionUpdate() {
		if (AppInfoInitUtil.isInitialized()) {
			if (!MissionManager.getInstance(getActivity()).isStarted()) {
				new UpdateAction(getMpchatActivity()).checkUpdate();
			}
		}
	}

	private void ensureUserObserver() {
		if (userObserver == null) {
			userObserver = new FinishObserver(this);
		}
	}

	private void registerUserObserver() {
		ensureUserObserver();
		RoomSessionInfo accountInfo = UserSession.getInstance().getOrCreateAccountInfo();
		// Registers userObserver for the current account id; the same observer is removed from
		// RequestManager in onDestroy.
		RequestManager.getInstance().loadData(accountInfo.userId, userObserver, false);
	}

	private void showLoading() {
		DialogHelper.showToastResOnce(getActivity(), StringResourceIds.taiku_please_waiting);
	}

	private void requestInitialData() {
		// Command type 118 for the current user; sent on view setup and again when the message
		// list returns cancelled.
		sendNotificationRequest(118);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 5633 is the request code openMessageList starts with, so cancelling out of the message
		// list re-sends the initial notification request.
		if (5633 == requestCode) {
			if (resultCode == Activity.RESULT_CANCELED) {
				requestInitialData();
			}
		}
	}

	final void refreshHeaderVisibility() {
		// INVISIBLE keeps the tip's layout space, so the header does not shift when messages are
		// marked read.
		if (AppPrefs.isMessageRead(getActivity())) {
			headerViewHelper.setTipVisibility(View.INVISIBLE);
		} else {
			headerViewHelper.setTipVisibility(View.VISIBLE);
		}
	}

	/**
	 * Menu helpers prefer primaryMenu when it is set and fall back to secondaryMenu; with neither,
	 * hide and show do nothing.
	 */
	private void hideMenu() {
		if (primaryMenu != null) {
			primaryMenu.hide();
		} else if (secondaryMenu != null) {
			secondaryMenu.hide();
		}
	}

	final void showMenu() {
		if (primaryMenu != null) {
			primaryMenu.show();
		} else if (secondaryMenu != null) {
			secondaryMenu.show();
		}
	}

	private boolean isMenuOpen() {
		// Returns true when neither menu exists, so the open helpers then show the wait toast
		// instead of navigating.
		return primaryMenu != null ? primaryMenu.isOpen() : (secondaryMenu != null ? secondaryMenu.isOpen() : true);
	}

	private void resetHeaderView() {
		headerViewHelper.hideBadges();
	}

	final void refreshHeaderView() {
		headerViewHelper.showUserInfo(false, UserSession.isStateTwo());
	}

	final void refreshMenuState() {
	}

	private void openMessageList() {
		MessageH5ListActivity.start(getActivity(), 5633);
	}

	/**
	 * Registered through loadContextData in refreshData and unregistered in onDestroy.
	 */
	private DataCallback statusObserver = new ResultListObserver(this);

	private void setTitle(Spanned span) {
		if (titleView != null) {
			titleView.setSpannedText(span);
		}
	}

	void setStatusText(String status) {
		// Skips the update when the fragment has no activity, such as after it is detached.
		if (getActivity() != null) {
			headerViewHelper.setMoney(status);
		}
	}

	/**
	 * The int goes to switchPage as its second argument: 1 for category pages, 5 for the user-info
	 * page.
	 */
	private void launchActivity(ActivityParams params, int requestCode) {
		BaseActivity activity = (BaseActivity) getActivity();
		PageFragmentManager.getInstance().switchPage(params, requestCode, activity, true);
	}

	private void openPage(int pageId) {
		ActivityParams params = new ActivityParams();
		params.titleId = StringResourceIds.app_name;
		params.category = pageId;
		launchActivity(params, 1);
	}

	/**
	 * Passed to the account info's loadInfo and removed from it in onDestroy.
	 */
	DataCallback fetchObserver = new ResponseObserver(this);

	void updateCounter(int visibility, int drawableId) {
		headerViewHelper.setVipBadge(visibility, drawableId);
	}

	private void applyVipBadge(int vipMoney, String username) {
		// getVipIcon returns -1 when there is no icon: ret -1 hides the badge with GONE, freeing
		// its space, while any other value shows it with that drawable. vipMoney is stored on the
		// account info first either way.
		int ret = ImageVipUtil.getVipIcon(vipMoney);
		RoomSessionInfo accountInfo = UserSession.getInstance().getOrCreateAccountInfo();
		accountInfo.setVipMoney(vipMoney);
		if (-1 != ret) {
			updateCounter(View.VISIBLE, ret);
		} else {
			updateCounter(View.GONE, 0);
		}
		setHeaderName(username);
	}

	void refreshData(boolean first) {
		boolean showProfile = UserSession.isStateTwo();
		if (showProfile) {
			// Each load call that returns false leaves the header in a placeholder state: a blank
			// status here, a null head bitmap and hidden badges below.
			if (!UserSession.getInstance().getOrCreateAccountInfo().loadInfo(fetchObserver, false)) {
				setStatusText(" ");
			}
			// Runs on every resume while in state two, so each load is requested again whenever
			// the screen returns.
			ActivityHelper.getInstance(getActivity()).loadContextData(statusObserver, false);
			registerUserObserver();

			ensureProfileObserver();
			RoomSessionInfo accountInfo = UserSession.getInstance().getOrCreateAccountInfo();
			if (!accountInfo.loadHead(profileObserver, false)) {
				headerViewHelper.setHead((Bitmap) null);
			}

			ensureRoomObserver();
			if (!UserSession.getInstance().loadCurrentData(roomObserver)) {
				resetHeaderView();
			}
		} else {
			// Outside state two the title is hidden; this has no effect while titleView is null.
			setTitleVisibility(View.GONE);
		}
		// Runs in both branches with the state-two flag, so the panel updates even when no loads
		// were started; onResume passes false for first.
		headerViewHelper.showUserInfo(first, showProfile);
	}

	private boolean handleTopButtonClick(View v) {
		// Returns false for an unmatched id so onClick can try the left-menu handler next.
		boolean ret = true;
		int id = v.getId();
		if (ViewIds.btnScore == id) {
			openMessageList();
		} else if (id == ViewIds.txtScore) {
			onScoreClicked();
		} else if (id == ViewIds.btnCharge) {
			openPayment();
		} else if (ViewIds.txtCharge == id) {
			onChargeClicked();
		} else if (ViewIds.btnMarket == id) {
			openMarket();
		} else {
			ret = false;
		}
		return ret;
	}

	public void onClick(View v) {
		int id = v.getId();
		// Checked in this order: login and register buttons, header areas, name, mailbox, then top
		// buttons and finally left-menu items.
		if (id == ViewIds.btn_landing) {
			openLogin(false);
		} else if (id == ViewIds.btn_register) {
			openLogin(true);
		} else if (DrawableResources.head_default == id || ViewIds.layoutLanding == id
				|| ViewIds.user_head_layout == id || ViewIds.imagePhoto == id) {
			openUserInfo();
		} else if (ViewIds.textName == id) {
			openProfileAction();
		} else if (ViewIds.showMainbox == id) {
			openMessageList();
		} else if (!handleTopButtonClick(v)) {
			handleLeftMenuClick(v);
		}
	}

	private void sendNotificationRequest(int type) {
		int userId = UserSession.getInstance().getUserId();
		// Sends only for a positive user id; for 0 or less nothing is sent.
		if (userId > 0) {
			// A new sender per request, given this fragment, whose onMessage forwards messages to
			// uiHandler.
			CommandSender sender = new CommandSender(this);
			CommandMessage mes = new CommandMessage();
			mes.userId = userId;
			mes.type = type;
			sender.send(mes);
		}
	}

	private void setHeaderName(String name) {
		headerViewHelper.updateName();
	}

	void openLogin(boolean isReg) {
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		// REORDER_TO_FRONT brings an existing LoginActivity in the task to the front instead of
		// stacking a second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		getActivity().startActivity(intent);
	}

	private boolean handleLeftMenuClick(View v) {
		boolean ret = true;
		int id = v.getId();
		if (id == ViewIds.left_menu_text_1) {
			openRechargePage();
		} else if (id == ViewIds.left_menu_text_2) {
			openShopPage();
		} else if (id == ViewIds.left_menu_text_3) {
			openMarket();
		} else if (id == ViewIds.left_menu_text_4) {
			// Both modes clear the new badge first; app store mode opens the secret dialog,
			// otherwise the message list opens.
			if (secondaryMenu.isAppStoreMode()) {
				secondaryMenu.setNewBadgeVisibility(View.GONE);
				triggerClickAction();
			} else {
				secondaryMenu.setNewBadgeVisibility(View.GONE);
				openMessageList();
			}
		} else if (id == ViewIds.left_menu_text_5) {
			openPayment();
		} else if (id == ViewIds.left_menu_text_6) {
			openSettings();
		} else {
			ret = false;
		}
		return ret;
	}

	private void setTitleVisibility(int visibility) {
		if (this.titleView != null) {
			this.titleView.setVisibility(visibility);
		}
	}

	private void setTitleText(String text) {
		if (titleView != null) {
			titleView.setText(text);
		}
	}

	public void onDestroy() {
		// Cleanup runs only when MainActivity is no longer alive; while it lives, the observers
		// stay registered with their managers.
		Logger.log("MAINFRAME", "onDestroy,live=" + MainActivity.isAlive());
		super.onDestroy();
		if (!MainActivity.isAlive()) {
			UserSession.getInstance().removeObserver(roomObserver);
			UserSession.getInstance().getOrCreateAccountInfo().removeHeadObserver(profileObserver);
			UserSession.getInstance().getOrCreateAccountInfo().removeInfoObserver(fetchObserver);

			RequestManager.getInstance().removeObserver(userObserver);

			ActivityHelper.getInstance(getActivity()).unregisterContextObserver(accountObserver);
			ActivityHelper.getInstance(getActivity()).unregisterObserver(statusObserver);
			PageFragmentManager.getInstance().releaseFragments();
			if (uiHandler != null) {
				// Drops all pending callbacks and messages so nothing queued runs against the
				// destroyed fragment.
				uiHandler.removeCallbacksAndMessages(null);
			}
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		PageFragmentManager.getInstance().trimFragments();
	}

	/**
	 * Passes the flag to the chosen menu's setDirty and shows that menu only when it is true;
	 * false leaves visibility unchanged.
	 */
	private void setMenuEnabled(boolean shouldRefresh) {
		if (primaryMenu != null) {
			primaryMenu.setDirty(shouldRefresh);
			if (shouldRefresh) {
				primaryMenu.show();
			}
		} else if (secondaryMenu != null) {
			secondaryMenu.setDirty(shouldRefresh);
			if (shouldRefresh) {
				secondaryMenu.show();
			}
		}
	}

	private void ensureProfileObserver() {
		if (profileObserver == null) {
			profileObserver = new LoginObserver(this);
		}
	}

	private void ensureRoomObserver() {
		if (roomObserver == null) {
			roomObserver = new UserInfoObserver(this);
		}
	}

	private void openSettings() {
		SettingActivity.start(getActivity());
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Resets the top bar before handling the item: the action button is hidden and the menu
		// icon restored.
		hideTopBarButton();
		primaryMenu.select(position);
		// Positions mean different items depending on whether primaryMenu is open: when open, 0 is
		// the default page, 1 user info, 2 recharge, 3 settings and 4 the secret dialog; when
		// closed, shop is inserted at 1 and the rest shift down by one, so position 4 opens
		// settings.
		if (primaryMenu.isOpen()) {
			switch (position) {
			case 0:
				openPage(-1);
				break;
			case 1:
				openUserInfo();
				break;
			case 2:
				openRechargePage();
				break;
			case 3:
				openSettings();
				break;
			case 4:
				triggerClickAction();
				break;
			default:
				break;
			}
		} else {
			switch (position) {
			case 0:
				openPage(-1);
				break;
			case 1:
				openShopPage();
				break;
			case 2:
				openUserInfo();
				break;
			case 3:
				openRechargePage();
				break;
			case 4:
				openSettings();
				break;
			case 5:
				triggerClickAction();
				break;
			default:
				break;
			}
		}
	}

	private void openRechargePage() {
		// While a menu reports open this only shows the wait toast; otherwise MainActivity opens
		// page 6.
		if (isMenuOpen()) {
			showLoading();
		} else
			MainActivity.open((BaseActivity) getActivity(), 6);
	}

	private void openShopPage() {
		// Same pattern as openRechargePage, with page 2.
		if (isMenuOpen()) {
			showLoading();
		} else
			MainActivity.open((BaseActivity) getActivity(), 2);
	}

	private void openMarket() {
		// Same pattern as openRechargePage, with page 9.
		if (isMenuOpen()) {
			showLoading();
		} else
			MainActivity.open((BaseActivity) getActivity(), 9);
	}

	private void triggerClickAction() {
		if (clickAction == null) {
			clickAction = new SecretDialogAction(getMpchatActivity());
		}
		// The flag is stored and the menu hidden only on the first call ever, as tracked in
		// AppPrefs; the dialog opens on every call.
		if (!AppPrefs.isSecretShown(getActivity())) {
			AppPrefs.setSecretShown(getActivity(), true);
			hideMenu();
		}
		clickAction.onClick(null);
	}

	private void markFirstLoginDone() {
		SharedPreferences.Editor edit = getActivity().getSharedPreferences("mpchat",
				Context.MODE_PRIVATE).edit();
		edit.putBoolean("first_login", false);
		// commit writes synchronously and blocks until the preference file is saved, unlike apply.
		edit.commit();
	}

	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-fetches header data each time the fragment returns to the foreground.
		refreshData(false);
	}

	private DataCallback accountObserver = new RefreshObserver(this);

	@Override
	public void onMessage(Message msg) {
		// Hands the message to uiHandler so that it is processed on that handler's thread.
		uiHandler.sendMessage(msg);
	};

	private void openUserInfo() {
		// A menu reported open shows the wait toast instead; otherwise the user-info page opens
		// with the settings icon as its back drawable and the save icon as its forward drawable.
		if (isMenuOpen()) {
			showLoading();
		} else {
			ActivityParams params = new ActivityParams();
			params.titleId = StringResourceIds.userinfo_title;
			params.backDrawable = getResources().getDrawable(DrawableResources.top_set_btn);
			params.forwardDrawable = getResources().getDrawable(
					com.solrilix.DrawableResources.userinfo_setting_save_icon);
			launchActivity(params, 5);
		}
	}

	private void onScoreClicked() {
		showLoading();
	}

	private void openPayment() {
		// The pay action is created lazily and reused; its results arrive through actionCallback.
		if (dialogAction == null) {
			dialogAction = new LargeBagPayAction(getMpchatActivity());
		}
		dialogAction.startPay(actionCallback);
	}

	private void hideTopBarButton() {
		TopBarActivity activity = (TopBarActivity) getMpchatActivity();
		activity.getActionButton().setVisibility(View.INVISIBLE);
		activity.getMenuButton().setImageDrawable(getActivity().getResources().getDrawable(DrawableResources.top_set_btn));
	}

	private void openProfileAction() {
		if (profileAction == null) {
			profileAction = new NickNameAction(getMpchatActivity());
		}
		RoomSessionInfo accountInfo = UserSession.getInstance().getOrCreateAccountInfo();
		profileAction.requestNick(accountInfo.nickname, uiHandler);
	}

	private void onChargeClicked() {
		// Shows the wait toast only once app info is initialized; otherwise the click does
		// nothing.
		if (AppInfoInitUtil.isInitialized()) {
			showLoading();
		}
	}

	final void showRechargeSuccessDialog() {
		CommonDialog alert = new CommonDialog(getMpchatActivity());
		alert.setStyle(CommonDialog.DLGSTYLE.STYLE2);
		InputDialogViews views = alert.getViews();
		// Hides the dialog's own title view and the hint and puts the success text in the body
		// title; the confirm button is labelled with the contract text, and DialogClickListener
		// receives the dialog itself.
		alert.getTitleView().setVisibility(View.GONE);
		views.titleView.setText(StringResourceIds.taiku_room_recharge_success);
		views.hintView.setVisibility(View.GONE);
		views.confirmButton.setText(StringResourceIds.taiku_room_box_contract_txt);
		views.cancelButton.setText(StringResourceIds.cancel);
		alert.setButtonListener(new DialogClickListener(this, alert));
		alert.showDialog();
	}

	final void openContract() {
		Intent intent = new Intent(getActivity(), CotractH5Activity.class);
		getActivity().startActivity(intent);
	}

	private void initHeaderView() {
		headerViewHelper = new UserPanelView(getActivity(), getView(), this);
	}

}
