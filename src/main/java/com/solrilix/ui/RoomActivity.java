/*
 * Runs one live room screen. onCreate inflates the room layout, builds the chat text, gift, fance
 * and smiley tab panels and the player views, then asks the server for room info. Taps reach
 * onClick, which handles a few views itself and passes the rest to onSendClick; onSendClick checks
 * session state, login rules and whether the room is entered before it picks an action. Outgoing
 * requests are numbered CommandMessage objects handed to messageSender or msgDispatcher; room
 * messages come back through handleMessage, are copied onto mainHandler, and chat items are routed
 * by handleChatPosition. onResume attaches mainHandler to RoomManager and runs onRoomEntered once
 * the room is entered; onStop either pauses or leaves, and closeRoomActivity tears the room down
 * only once, guarded by roomClosed.
 */
package com.solrilix.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solratra.av.VideoSurfaceView;
import com.solratra.view.DisplayItem;
import com.solratra.view.KeyboardLayout;
import com.solratra.view.MarqueeTextView;
import com.solratra.view.RoomAvWaitingView;
import com.solratra.view.SpinnerButton;
import com.solratra.view.TextDisplayItem;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.AnimResources;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.Dimens;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.ViewResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.AileAction;
import com.solrilix.action.AnimatedMenuAction;
import com.solrilix.action.AnimationQueue;
import com.solrilix.action.AppExitAction;
import com.solrilix.action.FakeEggAction;
import com.solrilix.action.FlyScreenCheckAction;
import com.solrilix.action.KickEggController;
import com.solrilix.action.LargeBagPayAction;
import com.solrilix.action.LegacySuperBagAction;
import com.solrilix.action.NickNameAction;
import com.solrilix.action.PayListCallback;
import com.solrilix.action.RechargeAction2;
import com.solrilix.action.RoomOpenAction;
import com.solrilix.action.RoomPopGivingAction;
import com.solrilix.action.ScoreAction;
import com.solrilix.action.ScriptedChatSender;
import com.solrilix.action.SecretDialogAction;
import com.solrilix.action.ShareAction;
import com.solrilix.action.TaikuVoteAction;
import com.solrilix.action.TaskProgressController;
import com.solrilix.action.VipAction;
import com.solrilix.adapter.ColorListAdapter;
import com.solrilix.adapter.PlayerListAdapter;
import com.solrilix.v.HApplication;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.utils.StringUtil;
import com.solrilix.cache.PrivateChatCache;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.GuiderListener;
import com.solrilix.manager.GuiderManager;
import com.solrilix.manager.ListMergeCache;
import com.solrilix.manager.MessageListener;
import com.solrilix.manager.NotifyPayload;
import com.solrilix.manager.RankNotifier;
import com.solrilix.manager.RequestManager;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.manager.RoomGuideHelper;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.SysStatusBarManager;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.ConstUtils;
import com.solrilix.network.httpclient.api.FlyScreenRequest;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.request.ChatMessageRequest;
import com.solrilix.network.httpclient.request.UserSessionRequest;
import com.solrilix.network.httpclient.request.gift.GiftPropRequest;
import com.solrilix.network.httpclient.request.gift.GiftSendRequest;
import com.solrilix.network.httpclient.request.gift.GoldGiftRequest;
import com.solrilix.network.httpclient.request.hands.HandsRequest;
import com.solrilix.network.httpclient.room.RoomGetRoomPicResp;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.network.httpclient.room.VoteInfo;
import com.solrilix.network.task.NetworkRequest;
import com.solrilix.receiver.ScreenActionReceiver;
import com.solrilix.roomclient.RoomClient;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.PrivateChatItem;
import com.solrilix.struct.room.RoomCounters;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.FlyWordText;
import com.solrilix.utils.GiftPacksDialog;
import com.solrilix.utils.HtmlTextPaser;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.ReflectUtil;
import com.solrilix.utils.RoomCarViewText;
import com.solrilix.utils.RoomGiftViewText;
import com.solrilix.utils.RoomMemberSpinner;
import com.solrilix.utils.RoomUserAltViewText;
import com.solrilix.utils.RoomUserViewText;
import com.solrilix.utils.SimpleDialogViews;
import com.solrilix.utils.StatReporter;
import com.solrilix.utils.TopActivityWatcher;
import com.solrilix.utils.UrlUtil;
import com.solrilix.utils.UserInfoDialog;
import com.solrilix.utils.Utils;
import com.solrilix.utils.VipEntry;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.GiftRequest;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.LotteryRequest;
import com.solrilix.utils.status.ConnectionStatusReporter;
import com.solrilix.utils.viewhelp.ChatTextPanel;
import com.solrilix.utils.viewhelp.EmoticonHelper;
import com.solrilix.utils.viewhelp.GiftPanel;
import com.solrilix.utils.viewhelp.ItemActionCallback;
import com.solrilix.utils.viewhelp.ResultCallback;
import com.solrilix.utils.viewhelp.RoomFanceCallback;
import com.solrilix.utils.viewhelp.RoomFanceTabs;
import com.solrilix.utils.viewhelp.SetuperBase;
import com.solrilix.utils.viewhelp.SmileyClickCallback;
import com.solrilix.utils.viewhelp.SmileyPagerSetuper;
import com.solrilix.utils.viewhelp.SurfaceHelper;
import com.solrilix.utils.viewhelp.TabEntry;
import com.solrilix.view.ColorPopupWindow;
import com.solrilix.view.FlyScreenView;
import com.solrilix.view.MyPlaySurfaceView;
import com.solrilix.view.NewGuardSurfaceView;
import com.solrilix.view.RoomOfflineView;
import com.solrilix.view.SendPointController;
import com.solrilix.view.WelcomeView;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * The activity is its own click listener for every button wired in initViews and initPlayerViews,
 * and its own spinner item listener, which only logs. As a messages listener it receives room
 * messages in handleMessage and passes a copy of each one to mainHandler.
 */
public class RoomActivity extends MpchatActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener, com.solrilix.utils.messages.MessageListener {
	/**
	 * Static, so it outlives one activity instance. The value -255 means no volume has been saved
	 * yet, and adjustStreamVolume then reads the stored room volume instead. Otherwise it holds
	 * the level to restore after a mute.
	 */
	private static int savedStreamVolume = -255;
	/**
	 * Records whether the last updateVolumeState call forced the music stream to zero. It is
	 * passed to adjustStreamVolume as lastWasZero so that the forced 0 is never saved as the level
	 * to restore.
	 */
	private static boolean volumeMuted = false;
	/**
	 * Delay in milliseconds before the kick-egg view shows by itself. initKickEggDelay sets it to
	 * 120000 until the first pop has happened and to 300000 after that; startKickEggTimer raises
	 * it to 300000 the first time it shows the egg.
	 */
	static int kickEggIntervalMs = 120000;
	/**
	 * Fully qualified class name of the voice-input dialog. The static block builds it, and
	 * openIatDialog loads the class by reflection.
	 */
	public static final String iatDialogClassName;
	private SurfaceHelper surfaceHelper;
	private View speakImage;
	EditText chatInput;
	private Button sendButton;
	private Button flyScreenButton;
	private TextView historyDjText;
	private TextView handsText;
	private TextView handsCountText;
	private TextView handsCountBadge;
	View colorBar;
	private View colorBarRightLine;
	private ImageButton simleyButton;
	private RoomAvWaitingView avWaitingView;
	private MarqueeTextView noticeMarquee;
	ImageView marqueeIcon;
	View marqueeLayout;
	ColorPopupWindow colorPopup;
	/**
	 * Created lazily by whichever gate needs it first: showFancePanel, updateRoomPic,
	 * checkLoginForRoomEntry, onSendClick or requestGiftList. canPay decides whether a login-gated
	 * room may be used, and onDestroy releases it.
	 */
	private VipAction needLoginChecker;
	private ShareAction shareAction;
	private NewGuardSurfaceView guideOverlay;
	EmoticonHelper emoticonHelper;
	private SmileyPagerSetuper simleyPanelHelper;
	ChatTextPanel chatTextPanel;
	GiftPanel giftPanelHelper;
	private RoomFanceTabs fancePanelHelper;
	private GuiderListener guideListenerHolder;
	private DataCallback userListener;
	private DataCallback balanceListener;
	private KickEggController kickEggAction;
	private FakeEggAction actionMenuHelper;
	ConnectionStatusReporter statusReporter;
	Context appContext;
	private TextView handsNumberText;
	private TextView handsResultLayout;
	private AnimationQueue handsResultAction;
	private AnimatedMenuAction speakTaskAction;
	private LinearLayout roomMenuLayout;
	private TextView showerInfoText;
	private TextView onlyVoiceText;
	private TextView helpText;
	/**
	 * The gift entry held while the user is sent to a recharge or point-pack dialog.
	 * sendGiftRequest clears it once the gift is sent, and showRoomDialog clears it when the
	 * request is over 100000 points.
	 */
	TabEntry pendingGift;
	private ViewPagerTabHost giftTabHost;
	private ViewPagerTabHost fanceTabHost;
	private Cursor cursor;
	RoomManager roomManager;
	KeyboardLayout keyboardLayout;
	/**
	 * Read before panels open, to hide the soft keyboard first, and by startKickEggTimer, which
	 * does not show the egg while it is true.
	 */
	boolean keyboardVisible;
	private VideoSurfaceView videoView;
	private View playerContainer;
	private View defaultBgView;
	private Button returnLiveButton;
	private View hostInfoView;
	private View shareView;
	RelativeLayout viewPagerLayout;
	private View noticeScrollView;
	private TextView focusText;
	private TextView voteText;
	private View douNiuIconLayout;
	private ImageView douNiuIcon;
	View playerOverlay;
	private UserSession userSession;
	private DataCenter giftManager;
	LegacySuperBagAction propAction;
	private AileAction rewardAction;
	private ScriptedChatSender inviteAction;
	private CommandSender messageSender;
	private IntRequester msgDispatcher;
	/**
	 * Id of the last real user a chat line was sent to; virtual members never set it.
	 */
	int targetUserId;
	private GiftPacksDialog giftPacksDialog;
	private GiftPacksDialog pointPacksDialog;
	private Timer timeoutTimer;
	private TaskProgressController menuAction;
	private TaikuVoteAction voteAction;
	private SendPointController rankPanel;
	RoomGuideHelper bindChecker;
	private TextView scrollText;
	PlayerListAdapter playerAdapter;
	RoomPopGivingAction popGivingAction;
	private RoomOfflineView offlineOverlay;
	private RechargeAction2 roomActionHelper;
	private LargeBagPayAction helperAction;
	DataCallback roomEnterListener;
	private ImageButton backButton;
	private ImageButton hostButton;
	ViewPagerTabHost chatTabHost;
	private TextView titleText;
	private FlyScreenView flyScreenView;
	RoomMemberSpinner memberSpinnerHelper;
	private ScoreAction bottomMenuAction;
	FlyScreenCheckAction flyScreenCheckAction;
	/**
	 * True when the launching intent's "start" extra is 1 or missing. In this mode chat, gifts,
	 * hands and follow requests are not sent; they only hide the keyboard and panels. onCreate
	 * also skips creating propAction.
	 */
	private boolean startMode;
	private View chatPannelTitle;
	private View chatPannelBottom;
	private CheckBox privateCheck;
	ImageView giftImage;
	boolean textPanelShown = false;
	boolean flyScreenMode = false;
	WelcomeView mediaGuider = null;
	private TextView nameText = null;
	private boolean chatFocusPending2 = false;
	boolean pendingState = false;
	/**
	 * Receives the room messages copied in handleMessage, the kick-egg runnable, fly-screen
	 * message 115 and the results of nickname and follow requests. onDestroy sets it to null, so
	 * code that may run afterwards checks it for null first.
	 */
	RoomMessageHandler mainHandler = new RoomMessageHandler(this);
	Runnable kickEggRunnable = null;
	/**
	 * Milliseconds of the kick-egg countdown already used up before a pause. The next start waits
	 * only for the rest: with an interval of 120000 and a pause after 50000, the next delay is
	 * 70000.
	 */
	long kickEggPassedMs = 0L;
	/**
	 * Wall-clock time at which the current kick-egg countdown was posted; 0 means no countdown is
	 * running, so pauseKickEggTimer does nothing.
	 */
	long kickEggStartMs = 0L;
	/**
	 * Set by startActivityAndMark and cleared in onResume and pauseRoomSession. onStop reads it to
	 * choose between pausing the room, because this app opened another screen, and leaving it.
	 */
	private boolean startedActivity = false;
	/**
	 * Number of hands the user holds. sendHandsRequest spends one, and a live gift item of type 0
	 * adds one. setHandsCount keeps the number text and the badge in step with it.
	 */
	private int handsCount = 0;
	/**
	 * Stops showRoomDialog from opening a second pay dialog while one is showing; initViews resets
	 * it.
	 */
	boolean dialogShowing = false;
	boolean isSending = false;
	/**
	 * Holds "038" while a vote-pack purchase started by sendVoteRequest is pending.
	 * showGiftChatResult shows its toast only for that code and then resets the field to "-1".
	 */
	String lastRequestCode = "-1";
	/**
	 * Delay of fly-screen message 115 posted by startFlyScreenTimer. It is 3000 until the fance
	 * panel is first set up and 6000 after that.
	 */
	private int flyScreenDelayMs = 3000;
	boolean sendPending = false;
	/**
	 * False while the room needs binding (see initPlayerViewsHolder). In that state
	 * handleChatPosition does not consume queued messages after adding a slot-1 item.
	 */
	boolean chatEnabled = true;
	List<DisplayItem> messageList = new ArrayList<DisplayItem>(2);
	boolean needRefresh = true;
	private boolean showHandsTip = true;
	private TopActivityWatcher lifecycleTracker = null;
	Handler uiHandler = new UiMessageHandler(this);
	PayListCallback giftCallback = new RoomPayCallback(this);
	private SmileyClickCallback packListener = new RoomChatSpanAppender(this);
	private MessageListener userStatusListener = new RoomActionResultListener(
			this);
	private ItemActionCallback panelTabListener = new RoomPanelItemClickListener(
			this);
	private ResultCallback tabSwitchListener = new RoomItemClickListener(this);
	private RoomFanceCallback giftPanelListener = new RoomOperationDispatcher(
			this);
	/**
	 * The reflective voice-input dialog, created once by openIatDialog. While it is null,
	 * setAudioMode changes nothing.
	 */
	private Object iatDialogObject = null;
	private boolean videoOn = false;
	/**
	 * Makes closeRoomSession run its body only once.
	 */
	private boolean isExiting = false;
	/**
	 * Makes closeRoomActivity run its teardown only once; refreshRoomUI clears it when the room UI
	 * is built again.
	 */
	private boolean roomClosed = false;
	/**
	 * Set on back key-down when no popup closed, so onKeyUp acts only on a back press that started
	 * here.
	 */
	private boolean backPressed = false;
	private PayListCallback giftPacksCallback = new RoomRechargeCallback(this);
	boolean waitingHands = false;
	/**
	 * True once onRoomEntered has done its one-time setup; later calls only refresh the rank panel
	 * and welcome dialog.
	 */
	private boolean roomReady = false;
	/**
	 * Points balance checked for pay type 1 and for fly-screen chat, which needs at least 5000.
	 */
	int chargedPoints = 0;
	/**
	 * Gold balance checked for pay type 4 in sendGiftRequest.
	 */
	int goldBalance = 0;
	/**
	 * Blocks a second user info dialog while one is open.
	 */
	boolean pcUserDialogShown = false;
	private ScreenActionReceiver screenReceiver = null;
	int chatHistoryLimit = 2;
	View.OnClickListener giftClickListener = new RoomGiftPacksClickListener(
			this);
	/**
	 * Value put into the vote-pack success toast by showGiftChatResult.
	 */
	private int chatPackDelayMs = 30000;
	private int chatPackCount = 2;
	private View.OnClickListener colorItemClickListener = new ColorItemClickListener(
			this);
	/**
	 * Initialised to -1, which stands for no position.
	 */
	int lastShownPosition = -1;
	private DataCallback pendingListener = null;
	private DataCallback chatUserListener = null;
	public boolean exitPending = false;

	static {
		try {
			// The class name is the base package plus a suffix from StringDecryptor. Any Throwable
			// is rethrown unchecked, so a failure here fails class initialisation.
			iatDialogClassName = Utils.getBasePackage()
					+ StringDecryptor.decrypt(
							"d41f11a4ab010825cbe7d07529e48f12db024f43706c2b32",
							"57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private void initHostInfo() {
		// Only a logged-in user in session state two sees the welcome line. The nickname and room
		// name are each wrapped in a colour by HtmlTextPaser, put into the welcome format string
		// and parsed as HTML.
		hostInfoView = playerContainer
				.findViewById(ViewIds.pannelHostInfo);
		if (UserSession.isStateTwo()) {
			TextView signView = (TextView) hostInfoView
					.findViewById(ViewIds.textSign);
			String nick = HtmlTextPaser.colorize(0xffc0cb, UserSession.getInstance()
					.getOrCreateAccountInfo().nickname);
			String roomName = HtmlTextPaser.colorize(0xff0000,
					RoomManager.getInstance().getRoomData().roomName);
			signView.setText(Html.fromHtml(String.format(
					getString(StringResourceIds.welcome_you_to_room), nick, roomName)));
		}
	}

	private void initNotice() {
		// The scrolling notice starts hidden. LinkMovementMethod makes links in its text tappable;
		// playerAdapter later fills the view.
		noticeScrollView = playerContainer
				.findViewById(ViewIds.pannelNoticeScrollInfo);
		scrollText = (TextView) noticeScrollView
				.findViewById(ViewIds.ScrollText);
		scrollText.setMovementMethod(LinkMovementMethod.getInstance());
		noticeScrollView.setVisibility(View.GONE);
	}

	/**
	 * Sends command 103 through messageSender with userId set to the room's host id (showerId)
	 * rather than the user's own id. The account lookup's result is not used.
	 */
	private void sendRoomInfoRequest() {
		UserSession.getInstance().getOrCreateAccountInfo();
		CommandMessage cmd = new CommandMessage();
		cmd.userId = roomManager.getRoomData().showerId;
		cmd.command = 103;
		messageSender.send(cmd);
	}

	private void initViews() {
		// The order matters. The panel setups and initPlayerViews assign fields such as shareView,
		// focusText, voteText and simleyButton that updateMenuVisibility reads at the end, and
		// updateFlyScreenButton needs flyScreenButton to be assigned first. Checked exceptions
		// from initPlayerViews and initMediaGuider leave through sneakyThrow.
		try {
			initChatTextPanel();
			initGiftPanel();
			initFancePanel();
			initSimleyPanel();
			actionMenuHelper = new FakeEggAction(this);
			keyboardLayout = (KeyboardLayout) findViewById(ViewIds.layoutKey);
			keyboardLayout.setOnkbdStateListener(new KeyboardStateListener(this));
			LinearLayout welcomeLayout = (LinearLayout) findViewById(ViewIds.room_welcome_layout);
			initPlayerViews();
			initMediaGuider(welcomeLayout);
			chatPannelTitle = findViewById(ViewIds.room_chat_pannel_title);
			chatPannelBottom = findViewById(ViewIds.room_chat_pannel_bottom);
			privateCheck = (CheckBox) chatPannelTitle
					.findViewById(ViewIds.cbPrivate);
			giftImage = (ImageView) findViewById(ViewIds.imgBtnGift_ex);
			giftImage.setOnClickListener(this);
			speakImage = findViewById(ViewIds.imageSpeak);
			speakImage.setOnClickListener(this);
			sendButton = (Button) findViewById(ViewIds.btnSend);
			sendButton.setOnClickListener(this);
			flyScreenButton = (Button) findViewById(ViewIds.btnFlyScreen);
			flyScreenButton.setOnClickListener(this);
			updateFlyScreenButton();
			// updateFlyScreenButton may have shown the button; it is hidden again here, so the
			// button starts hidden whatever the feature flag says.
			flyScreenButton.setVisibility(View.GONE);
			handsText = (TextView) chatPannelTitle
					.findViewById(ViewIds.textHands);
			handsText.setOnClickListener(this);
			handsCountBadge = (TextView) findViewById(ViewIds.txtCntHands);
			handsCountBadge.setVisibility(View.GONE);
			handsCountText = (TextView) findViewById(ViewIds.textHands_count);
			// The hands counter starts with a text from StringDecryptor; updateHandsBadge writes
			// the same text whenever the count is 0 or less.
			handsCountText.setText(StringDecryptor.decrypt("1ae5926a7be3b561",
					"57c249bb-8168-42a2-b47a-bf15849d7399"));
			handsCountText.setClickable(true);
			handsCountText.setOnClickListener(this);
			colorBar = chatPannelTitle.findViewById(ViewIds.textColorBar);
			colorBar.setOnClickListener(this);
			colorBarRightLine = chatPannelTitle
					.findViewById(ViewIds.textColorBar_rightline);
			viewPagerLayout = (RelativeLayout) findViewById(ViewIds.viewPager_layout);
			colorPopup = new ColorPopupWindow(this);
			colorPopup.setLayout(LayoutIds.room_color_bar_list);
			ListView colorList = (ListView) colorPopup.getContentView()
					.findViewById(ViewIds.listColor);
			colorList.setAdapter(new ColorListAdapter(this));
			colorList.setOnItemClickListener(new ColorListItemListener(this));
			historyDjText = (TextView) findViewById(ViewIds.txtHistoryDj);
			avWaitingView = (RoomAvWaitingView) findViewById(ViewIds.avwaiting);
			chatInput = (EditText) findViewById(ViewIds.editTxtChat);
			// A user outside session state two cannot type. The field is not focusable, and a tap
			// reaches onClick, where onSendClick only hides the keyboard and panels.
			if (!UserSession.isStateTwo()) {
				chatInput.setFocusable(false);
				chatInput.setOnClickListener(this);
			} else {
				chatInput.setOnEditorActionListener(new ChatEditorActionListener(
						this));
				chatInput.setOnKeyListener(new ChatKeyListener(this));
				chatInput.setOnClickListener(new ChatClickListener(this));
				chatInput.setOnFocusChangeListener(new ChatFocusChangeListener(this));
			}
			memberSpinnerHelper = new RoomMemberSpinner(
					(SpinnerButton) findViewById(ViewIds.spinnerMember),
					this, roomManager.getRoomData().roomId);
			// The return value is not used.
			roomManager.isMediaClosed();
			memberSpinnerHelper.setAdapters(roomManager.getOnlineUsers(),
					roomManager.getVipUsers(), roomManager.getCurrentUserInfo());
			videoView = (VideoSurfaceView) findViewById(ViewIds.avplayer);
			videoView.setOnClickListener(this);
			flyScreenView = new FlyScreenView(this);
			keyboardLayout.addView(flyScreenView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			MyPlaySurfaceView playView = new MyPlaySurfaceView(this);
			surfaceHelper = new SurfaceHelper(keyboardLayout, playView);
			offlineOverlay = new RoomOfflineView(this,
					findViewById(ViewIds.offline_overlay), this);
			// With no room data, room id 1 is sent. Because this uses messageSender,
			// initActionObjects must run before initViews.
			offlineOverlay.sendPicMessage(messageSender,
					roomManager.getRoomData() != null ? roomManager.getRoomData().roomId
							: 1);
			initChatRoom();
			updateMenuVisibility();
			dialogShowing = false;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private void initChatIfOnline() {
		// The enter listener is attached only when RoomManager already reports the room as
		// entered.
		if (roomManager.isEntered()) {
			attachRoomListener();
		}
	}

	private void attachRoomListener() {
		// One listener object is kept and set again on each call.
		if (roomEnterListener == null) {
			roomEnterListener = new RoomEnterListener(this);
		}
		roomManager.setEnterListener(roomEnterListener);
	}

	private void initChatRoom() {
		showTitleBar(true);
		setTitleBarListener(new RoomToolbarClickListener(this));
	}

	final void openScoreActivity() {
		// 0x20000 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing score screen is brought
		// forward instead of a new one being stacked. The result comes back with request code 1.
		Intent intent = new Intent(this, ScoreActivity.class);
		intent.addFlags(0x20000);
		startActivityForCode(intent, 1);
	}

	private void updateMenuVisibility() {
		// The free app type hides only the share view. Other types also hide voice input, smiley
		// and colour controls and give focus and vote a single-button background. The chat-tools
		// flag then sets smiley and colour bar either way: a non-free build with chat tools turned
		// on shows them again, with tighter padding around the hands counter.
		if (AppInfoInitUtil.getMpchatType() == AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE) {
			shareView.setVisibility(View.GONE);
		} else {
			speakImage.setVisibility(View.GONE);
			shareView.setVisibility(View.GONE);
			simleyButton.setVisibility(View.GONE);
			colorBar.setVisibility(View.GONE);
			colorBarRightLine.setVisibility(View.GONE);
			focusText.setBackgroundResource(DrawableResources.btn_focus_only_sel);
			voteText.setBackgroundResource(DrawableResources.btn_focus_only_sel);
		}
		if (AppInfoInitUtil.isChatToolsEnabled()) {
			simleyButton.setVisibility(View.VISIBLE);
			colorBar.setVisibility(View.VISIBLE);
			LinearLayout layout = (LinearLayout) findViewById(ViewIds.textHands_count_layout);
			int padding = getResources().getDimensionPixelSize(
					Dimens.taiku_room_hand_count_padding_little);
			layout.setPadding(padding, layout.getPaddingTop(), padding,
					layout.getPaddingBottom());
		} else {
			simleyButton.setVisibility(View.GONE);
			colorBar.setVisibility(View.GONE);
		}
	}

	private void initSimleyPanel() {
		// The smiley pager starts hidden. Emoticon taps go to packListener, which adds them to the
		// chat text.
		ViewPagerTabHost host = (ViewPagerTabHost) findViewById(ViewIds.pannelSimley);
		simleyPanelHelper = new SmileyPagerSetuper();
		host.setup(simleyPanelHelper, this);
		simleyPanelHelper.setListener(packListener);
		simleyPanelHelper.setShown(Boolean.valueOf(false));
		simleyButton = (ImageButton) findViewById(ViewIds.imgBtnSimley);
		simleyButton.setOnClickListener(this);
	}

	private void initFancePanel() {
		// The room data is given to the fance tabs before showFancePanel decides whether the tab
		// host can be set up.
		fancePanelHelper = new RoomFanceTabs();
		fancePanelHelper.setCallback(giftPanelListener);
		fancePanelHelper.setRoomData(roomManager.getRoomData());
		fanceTabHost = (ViewPagerTabHost) findViewById(ViewIds.pannelFance);
		showFancePanel();
	}

	/**
	 * Returns whether the fance panel has content to show. A login-gated room that canPay refuses
	 * returns false without touching the panel. The first call with data sets up the tab host once
	 * and slows the fly-screen timer to 6000 ms; later calls only refresh. toggleTabHost uses the
	 * result to decide whether to open the host.
	 */
	private boolean showFancePanel() {
		boolean shown = false;
		boolean hasData = true;
		if (roomManager.getRoomData() != null && roomManager.getRoomData().needsLogin()) {
			int roomId = roomManager.getRoomData().roomId;
			int roomFlag = roomManager.getRoomData().roomFlag;
			if (needLoginChecker == null) {
				needLoginChecker = new VipAction(this);
			}
			Logger.log("RoomActivity", "paserBtnThingNeedLogin, roomId:" + roomId);
			if (!needLoginChecker.canPay(roomId, roomFlag)) {
				return shown;
			}
		}
		if (fancePanelHelper.hasData() && !fancePanelHelper.isSetup()) {
			fanceTabHost.setup(fancePanelHelper, this);
			fancePanelHelper.setSetup(true);
			flyScreenDelayMs = 6000;
		} else if (fancePanelHelper.hasData()) {
			fancePanelHelper.refresh();
		} else {
			fancePanelHelper.refresh();
			hasData = false;
		}
		shown = hasData;
		return shown;
	}

	/**
	 * The gift tab host is hidden first, then showGiftPanel sets it up if gifts are already
	 * loaded.
	 */
	private void initGiftPanel() {
		giftPanelHelper = new GiftPanel();
		giftPanelHelper.setItemCallback(panelTabListener);
		giftPanelHelper.setResultCallback(tabSwitchListener);
		giftTabHost = (ViewPagerTabHost) findViewById(ViewIds.pannelGift);
		setViewVisibility(giftTabHost, false);
		showGiftPanel();
	}

	/**
	 * Returns false only when the gift store is empty, after showing the empty view. A non-empty
	 * store sets up the host and lists once; when it is already set up the method returns true
	 * without reloading. In session state two the count and balance observers are passed to the
	 * session with the flag false.
	 */
	private boolean showGiftPanel() {
		boolean shown = true;
		if (UserSession.isStateTwo()) {
			registerUserListener(false);
			registerBalanceListener(false);
		}
		if (giftManager.getGiftStore().getCount() > 0 && !giftPanelHelper.isSetup()) {
			giftTabHost.setup(giftPanelHelper, this);
			giftPanelHelper.setSetup(true);
			giftPanelHelper.setLists(this,
					roomManager.getVipUsers(), roomManager.getOnlineUsers(), roomManager.getCurrentUserInfo());
		} else if (giftManager.getGiftStore().getCount() <= 0) {
			giftPanelHelper.showEmpty(this);
			shown = false;
		}
		return shown;
	}

	private void releaseGiftResources() {
		// messageSender is stopped and released here too, so nothing can go out through it after
		// the room closes.
		if (messageSender != null) {
			messageSender.stop();
			messageSender.release();
		}
		if (giftPanelHelper != null) {
			giftPanelHelper.release();
		}
	}

	private void pauseGiftPanel() {
		giftPanelHelper.pause();
	}

	private void resumeGiftPanel() {
		giftPanelHelper.resume();
	}

	private void sendRoomLevelMessage() {
		// Command 5 goes through msgDispatcher with the host id as payload.
		sendRoomMessage(5, Integer.valueOf(roomManager.getRoomData().showerId));
	}

	/**
	 * Sends a single hand to the host, which spends it. Needs at least one hand left and is ignored
	 * in startMode.
	 */
	private void sendHandsRequest() {
		if (!startMode) {
			if (handsCount <= 0) {
				DialogHelper.showToastRes(this, StringResourceIds.no_hands_err);
			} else {
				HandsRequest request = new HandsRequest();
				request.count = 1;
				request.roomId = roomManager.getRoomData().roomId;
				request.userId = userSession.getOrCreateAccountInfo().userId;
				request.targetId = roomManager.getRoomData().showerId;
				// Command 80 goes out through msgDispatcher, and the local count drops at once
				// without waiting for a reply: 3 hands become 2.
				sendRoomMessage(80, request);
				setHandsCount(handsCount - 1);
			}
		}
	}

	private void initChatTextPanel() {
		// The chat tab host must be set up before the listeners and member lists are given to the
		// panel.
		chatTabHost = (ViewPagerTabHost) findViewById(ViewIds.viewPagerChatText);
		chatTextPanel = new ChatTextPanel();
		chatTabHost.setup(chatTextPanel, this);
		chatTextPanel.setOnStateListener(new RoomPanelStateListener(this));
		chatTextPanel.setGuideHandler(new RoomGuideActionHandler(this));
		chatTextPanel.setShowListener(new RoomTextShowListener(this));
		chatTextPanel.setHideListener(new RoomTextHideListener(this));
		chatTextPanel.setLists(this, roomManager.getVipUsers(),
				roomManager.getOnlineUsers(), roomManager.getCurrentUserInfo());
	}

	final void showCommonDialog() {
		CommonDialog.showTip((Context) this);
	}

	private void updateChatPanelVisibility() {
		// The title row and hands badge show only on tabs 0 and 1 while the smiley panel is
		// closed. In every other case the row is hidden and the badge is driven with 0, which
		// hides it.
		if (chatTextPanel.getCurrentTab() != 1 && chatTextPanel.getCurrentTab() != 0
				|| simleyPanelHelper.getPanelVisibility() == View.VISIBLE) {
			chatPannelTitle.setVisibility(View.GONE);
			updateHandsBadge(0);
		} else {
			chatPannelTitle.setVisibility(View.VISIBLE);
			updateHandsBadge(handsCount);
		}
	}

	final void refreshBottomPanels() {
		// Leaving tab 3 always ends fly-screen mode. The bottom input row shows on tabs 0 and 1
		// and hides on tab 2. On tab 3 it is left as it is while fly mode is on; on any other tab
		// fly mode is already off, so the row hides.
		if (chatTextPanel.getCurrentTab() != 3)
			setFlyScreenMode(false);
		if (chatTextPanel.getCurrentTab() == 1 || chatTextPanel.getCurrentTab() == 0) {
			chatPannelBottom.setVisibility(View.VISIBLE);
		} else if (chatTextPanel.getCurrentTab() == 2) {
			chatPannelBottom.setVisibility(View.GONE);
		} else if (!flyScreenMode) {
			chatPannelBottom.setVisibility(View.GONE);
		}
		updateChatPanelVisibility();
	}

	final void refreshChatAfterSend() {
		// On the private tab (1) the unread count is cleared as well; on other tabs the private
		// list is refreshed only while unread messages remain.
		if (chatTextPanel.getCurrentTab() == 1)
			clearChatAndRefresh();
		else if (roomManager.getUnreadPrivateCount() > 0)
			chatTextPanel.refreshPrivate();
	}

	private void clearChatAndRefresh() {
		roomManager.clearUnreadPrivate();
		chatTextPanel.refreshPrivate();
	}

	private void updateStatusBarNotify() {
		// The notification carries this activity's launching intent, so tapping it returns to the
		// room. With no room data no notification is shown; the welcome text is added only when
		// mediaGuider exists.
		SysStatusBarManager manager = new SysStatusBarManager(this);
		NotifyPayload payload = new NotifyPayload();
		payload.intent = getIntent();
		RoomData data = RoomManager.getInstance().getRoomData();
		if (data != null) {
			payload.title = data.roomName;
			payload.iconUrl = data.picUrl;
			if (mediaGuider != null) {
				payload.content = mediaGuider.getWelcomeText();
			}
			manager.showNotification(this,
					SysStatusBarManager.NotifyType.NOTIFY_APP_ROOM, payload);
		}
	}

	/**
	 * Stream 3 is AudioManager.STREAM_MUSIC. With restoreVolume -255 the stored room volume is
	 * read, with the current level passed in as well; if the last call did not mute, the current
	 * level is saved and becomes the restore level; after a mute the old restore level is kept.
	 * The stream is set to 0 or to that level only when it differs. For example, with current
	 * level 7 and nothing saved, a mute call sets 0 and returns 7, and the next unmute call keeps
	 * 7 and sets it back.
	 */
	public static int adjustStreamVolume(boolean toZero, int restoreVolume,
			boolean lastWasZero, Context context) {
		AudioManager audio = (AudioManager) context
				.getSystemService("audio");
		int curVolume = audio.getStreamVolume(3);
		if (restoreVolume == -255) {
			restoreVolume = AppPrefs.getRoomVolume(context, curVolume);
		} else if (!lastWasZero) {
			AppPrefs.saveRoomVolume(context, curVolume);
			restoreVolume = curVolume;
		}
		int outputVolume = toZero ? 0 : restoreVolume;
		if (curVolume != outputVolume) {
			audio.setStreamVolume(3, outputVolume, 0);
		}
		return restoreVolume;
	}

	/**
	 * The player's height follows the screen width: 720 px wide gives 540 at 0.75 and 450 at
	 * 0.625. Nothing happens before initPlayerViews has assigned playerContainer.
	 */
	private void setPlayerHeightRatio(float ratio) {
		if (playerContainer != null) {
			ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
			DisplayMetrics dm = Utils.getDisplayMetrics(this);
			layoutParams.height = (int) ((float) dm.widthPixels * ratio);
			Logger.log("RoomActivity", (new StringBuilder("dm.w=")).append(dm.widthPixels).toString());
			playerContainer.setLayoutParams(layoutParams);
		}
	}

	/**
	 * payRequire is 4114 for a points charge and 4115 for a gold shortfall. In startMode only the
	 * keyboard and panels close. dialogShowing is set before anything is built, so a second call
	 * shows nothing. With point packs enabled, a 4115 request opens the pack dialog instead of the
	 * common dialog.
	 */
	private void showRoomDialog(int payRequire, int pointCount) {
		if (startMode) {
			hideKeyboardAndPanels();
		} else if (!dialogShowing) {
			dialogShowing = true;
			if (AppInfoInitUtil.isPointPackEnabled() && payRequire == 4115) {
				showPointPacks(pointCount);
			} else {
				CommonDialog dialog = new CommonDialog(this);
				dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
				InputDialogViews dialogViews = dialog.getInputViews();
				dialog.getTitleView().setVisibility(View.VISIBLE);
				if (payRequire == 4114) {
					dialog.getTitleView().setText(StringResourceIds.mi_product_name);
					dialogViews.titleView.setText(StringResourceIds.gift_charge_ino_format);
				} else if (payRequire == 4115) {
					dialog.getTitleView().setText(StringResourceIds.taiku_gift_point_buy_title);
					int packCount = getPackCount(pointCount);
					String msg;
					// Above 100000 points the pack offer gives way to the plain charge text and
					// the pending gift is dropped. Otherwise the text names the pack size from
					// getPackCount, for example 35000 gives 4.
					if (pointCount > 100000) {
						pendingGift = null;
						msg = appContext
								.getString(StringResourceIds.gift_charge_ino_format);
					} else {
						msg = String.format(appContext
								.getString(StringResourceIds.taiku_gift_point_buy_content),
								Integer.valueOf(packCount));
					}
					dialogViews.titleView.setText(msg);
				} else {
					dialog.getTitleView().setText(StringResourceIds.mi_product_name);
					dialogViews.titleView
							.setText(StringResourceIds.gift_charge_ino_format);
				}
				// The error line stays hidden but still gets its text, and it gets a click
				// listener unless pay tips are hidden.
				dialogViews.errorView.setVisibility(View.GONE);
				dialogViews.errorView
						.setText(StringResourceIds.gift_charge_ino_format2);
				if (!AppInfoInitUtil.isPayTipHidden())
					dialogViews.errorView
							.setOnClickListener(new SecretDialogAction(this));
				if (payRequire == 4114) {
					dialogViews.confirmButton.setText(StringResourceIds.charge);
				} else if (payRequire == 4115) {
					dialogViews.confirmButton.setText(StringResourceIds.ok);
				} else {
					dialogViews.confirmButton.setText(StringResourceIds.charge);
				}
				dialogViews.cancelButton.setText(StringResourceIds.back);
				// The listener receives the code, the point count and the dialog, so the confirm
				// button can act on the same request.
				dialog.setOnButtonClickListener(new RoomConfirmClickListener(this,
						payRequire, pointCount, dialog));
				dialog.showDialog();
			}
		}
	}

	private void dispatchChatAction(int action, DisplayItem item) {
		// The action numbers are the same slot numbers handleChatPosition routes here: 3, 4, 5 and
		// 7.
		switch (action) {
		case 3:
			chatTextPanel.onGiftMessage();
			break;
		case 4:
			playerAdapter.refresh();
			break;
		case 5:
			chatTextPanel.onNoticeMessage();
			break;
		case 7:
			if (popGivingAction == null) {
				// The giving action is created lazily, so a slot-7 item can arrive before
				// onRoomEntered.
				createGivingAction();
			}
			popGivingAction.showGift(item);
			break;
		default:
			break;
		}
	}

	private void sendRoomMessage(int command, Object payload) {
		// Used for commands 5, 20, 30, 50 and 80. The payload is attached as given, and it goes
		// through msgDispatcher rather than messageSender.
		CommandMessage cmd = new CommandMessage();
		cmd.userId = userSession.getOrCreateAccountInfo().userId;
		cmd.command = command;
		cmd.payload = payload;
		cmd.roomId = roomManager.getRoomData().roomId;
		msgDispatcher.send(cmd);
	}

	/**
	 * Command 82 goes through messageSender with the host as target and the chosen colour.
	 */
	private void sendChatRequest(int color, String content) {
		RoomSessionInfo session = UserSession.getInstance().getOrCreateAccountInfo();
		CommandMessage cmd = new CommandMessage();
		ChatMessageRequest request = new ChatMessageRequest();
		request.content = content;
		request.roomId = roomManager.getRoomData().roomId;
		request.userId = session.userId;
		request.targetId = roomManager.getRoomData().showerId;
		request.color = color;
		cmd.command = 82;
		cmd.payload = request;
		messageSender.send(cmd);
	}

	private void initMediaGuider(View layout) throws Exception {
		// A WelcomeView is built only once, and only when both the room id and the host id are
		// positive; otherwise RoomClient.pendingAnnounce is cleared.
		if (mediaGuider == null) {
			RoomManager roomMng = RoomManager.getInstance();
			if (null != roomMng) {
				int roomId = roomMng.getRoomData().roomId;
				int skyId = roomMng.getRoomData().showerId;
				if (roomId > 0 && skyId > 0)
					mediaGuider = new WelcomeView(this, layout, roomId, skyId);
				else
					RoomClient.pendingAnnounce = false;
			}
		}
	}

	void showGuideOverlay(View anchor, Point offset, String message,
			boolean show) {
		// The gift, voice and dou-niu anchors and a null anchor always pass. Any other anchor
		// waits until the input is empty and the input method is not active on it, so a guide
		// never covers typing.
		if (anchor == null
				|| anchor == giftImage
				|| anchor == onlyVoiceText
				|| anchor == douNiuIcon
				|| !isInputFilled()) {
			if (show) {
				// Showing cancels the fly-screen timer and replaces any guide already on screen.
				// The marquee pauses when the guide points at its icon.
				cancelFlyScreenTimer();
				if (guideOverlay != null) {
					keyboardLayout.removeView(guideOverlay);
				}
				guideOverlay = new NewGuardSurfaceView(this, message,
						NewGuardSurfaceView.SHOW_PAGE.ROOM, anchor);
				guideOverlay.setViewListener(new GuideViewListener(this));
				guideOverlay.setOffset(offset);
				keyboardLayout.addView(guideOverlay, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
				guideOverlay
						.setmOnNewGuiderClick(new GuideClickListener(this));
				if (marqueeIcon == anchor && noticeMarquee != null) {
					noticeMarquee.pauseScroll();
				}
			} else {
				if (noticeMarquee != null) {
					noticeMarquee.resumeScroll();
				}
				// A null anchor removes whatever guide is showing; any other anchor removes the
				// guide only if it belongs to that anchor. Callers pass all nulls with false to
				// dismiss everything.
				if (anchor == null) {
					if (guideOverlay != null) {
						removeGuideOverlay(keyboardLayout, guideOverlay);
					}
					guideOverlay = null;
				} else if (guideOverlay != null
						&& guideOverlay.getmAnchor() == anchor) {
					removeGuideOverlay(keyboardLayout, guideOverlay);
					guideOverlay = null;
				}
			}
		}
	}

	void onMenuTagClick(View view, boolean menu) {
		// The tag must be a String holding an integer, or parseInt throws. Only tag 7 is handled:
		// from the menu it toggles the gift tab, otherwise it opens the shop exchange screen.
		String tag = (String) view.getTag();
		switch (Integer.parseInt(tag)) {
		case 7:
			if (menu) {
				toggleGiftTab();
			} else {
				Intent shopIntent = new Intent(this,
						ShopExchangeActivity.class);
				startActivityAndMark(shopIntent);
			}
			break;
		default:
			break;
		}
	}

	private void removeGuideOverlay(KeyboardLayout layout,
			NewGuardSurfaceView guide) {
		// Exceptions from removing the view are printed rather than thrown, so dismissing a guide
		// cannot crash the screen.
		try {
			layout.removeView(guide);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void toggleTabHost(ViewPagerTabHost host, boolean show,
			int message) {
		boolean isSetChatTextPanel = true;
		// Hiding a host that is already GONE does nothing.
		if (host.getVisibility() != View.GONE || show) {
			if (show) {
				// When showing, the keyboard goes first. The gift and fance hosts open only if
				// their show method finds content; other hosts always open.
				if (keyboardVisible) {
					hideKeyboard(chatInput);
				}
				if (host == giftTabHost) {
					if (showGiftPanel()) {
						isSetChatTextPanel = false;
					}
				} else if (host == fanceTabHost) {
					if (showFancePanel()) {
						isSetChatTextPanel = false;
					}
				} else {
					isSetChatTextPanel = false;
				}
				// the panel has no content to show yet
				if (isSetChatTextPanel) {
					// message is a string resource for the toast; setFanceTabVisible passes -1, so
					// no toast appears for the fance host.
					if (message > 0) {
						DialogHelper.showMessage(this, message);
					}
					return;
				}
				setChatPanelOpen(false);
				// Opening the gift or smiley host hides the chat rows as INVISIBLE, keeping their
				// space; the fance host leaves them in place.
				if (host != fanceTabHost) {
					chatPannelBottom.setVisibility(View.INVISIBLE);
					chatPannelTitle.setVisibility(View.INVISIBLE);
					chatTextPanel.setPanelVisibility(View.INVISIBLE);
				}
			} else {
				// Closing brings the chat rows back and lets refreshBottomPanels recompute the
				// bottom row for the current tab.
				chatTextPanel.setPanelVisibility(View.VISIBLE);
				chatPannelBottom.setVisibility(View.VISIBLE);
				chatPannelTitle.setVisibility(View.VISIBLE);
				refreshBottomPanels();
			}
			setViewVisibility(host, show);
			noOpChatState();
		}
	}

	private void noOpChatState() {
	}

	private void sendUserSessionRequest(UserSessionRequest request) {
		// Command 83 goes through messageSender with the user, host and room ids filled into the
		// given request.
		request.userId = userSession.getOrCreateAccountInfo().userId;
		request.targetId = roomManager.getRoomData().showerId;
		request.roomId = roomManager.getRoomData().roomId;
		CommandMessage cmd = new CommandMessage();
		cmd.command = 83;
		cmd.payload = request;
		messageSender.send(cmd);
	}

	void updateRoomPic(RoomGetRoomPicResp rqtResp) {
		// Uses the same canPay gate as showFancePanel, so a refused login room never gets pictures
		// on the offline overlay.
		if (roomManager != null && roomManager.getRoomData().needsLogin()) {
			int roomId = roomManager.getRoomData().roomId;
			int roomFlag = roomManager.getRoomData().roomFlag;
			if (needLoginChecker == null) {
				needLoginChecker = new VipAction(this);
			}
			Logger.log("RoomActivity", "paserBtnThingNeedLogin, roomId:" + roomId);
			if (!needLoginChecker.canPay(roomId, roomFlag)) {
				return;
			}
		}
		if (offlineOverlay != null)
			offlineOverlay.setRoomPics(rqtResp, roomManager.isMediaClosed());
	}

	void onUserSelected(PCRoomUserInfo userInfo) {
		// The panel is moved to the public tab first. Only a real other member (positive id, not
		// the user) is selected in the spinner.
		int userId = userInfo.getUserId();
		if (chatTextPanel != null) {
			chatTextPanel.setCurrentTab(0);
		}
		if (userId != UserSession.getInstance().getOrCreateAccountInfo().userId
				&& userId > 0 && memberSpinnerHelper != null) {
			memberSpinnerHelper.selectUser(userInfo);
		}
	}

	void handleGiftSend(TabEntry tabEntry) {
		// tabId serves as the quantity and item.type picks the payment: 1 points, 4 gold, 2 prop.
		if (startMode) {
			hideKeyboardAndPanels();
		} else if (tabEntry.tabId > 0 && tabEntry.item != null) {
			new GiftRequest();
			switch (tabEntry.item.type) {
			case 1:
				pendingGift = tabEntry;
				sendGiftRequest(tabEntry, 1, true);
				break;
			case 2:
				// Prop 9101 is the fly-screen prop. flyType 1, 0 and 3 set fly states 258, 260 and
				// 257; any other flyType leaves without sending. The gift is stored for later, the
				// input switches to tab 3 and fly mode starts.
				if (tabEntry.item.id == 9101) {
					if (tabEntry.item.flyType == 1) {
						sendFlyScreenState(258);
					} else if (tabEntry.item.flyType == 0) {
						sendFlyScreenState(260);
					} else if (tabEntry.item.flyType == 3) {
						sendFlyScreenState(257);
					} else {
						// An unknown flyType also skips sendPropMessage.
						break;
					}
					flyScreenCheckAction.setGift(tabEntry);
					chatTextPanel.setCurrentTab(3);
					// Open gift or fance panels are closed so the input row shows.
					if (giftTabHost.getVisibility() == View.VISIBLE)
						setGiftTabVisible(false);
					if (fanceTabHost.getVisibility() == View.VISIBLE)
						setFanceTabVisible(false);
					setFlyScreenMode(true);
					break;
				}
				sendPropMessage(tabEntry, null);
				break;
			case 4:
				pendingGift = tabEntry;
				sendGiftRequest(tabEntry, 4, true);
				break;
			default:
				DialogHelper.showToastRes(this, StringResourceIds.gift_no_sel_hint);
				break;
			}
		}
	}

	void sendGiftRequest(TabEntry tabEntry, int payType,
			boolean needDialog) {
		// Gold pays through prompt 4115 and points through 4114. An unknown pay type is treated as
		// points with a balance of 0.
		int pointCount = 0;
		int promptRequire = 4114;
		if (tabEntry != null) {
			// -1 is the value Utils.getNetworkType gives when there is no network, and a toast is
			// shown instead of sending.
			if (-1 == Utils.getNetworkType(getApplicationContext())) {
				DialogHelper.showToastRes(this, StringResourceIds.taiku_send_gift_failed_for_nonetwork);
			} else {
				int price = tabEntry.item.price;
				// The cost is quantity × unit price: 3 of a 20000 gift costs 60000.
				int total = tabEntry.tabId * price;
				int balance;
				switch (payType) {
				case 1:
					balance = chargedPoints;
					break;
				case 4:
					balance = goldBalance;
					promptRequire = 4115;
					pointCount = total;
					break;
				default:
					balance = 0;
					payType = 1;
					break;
				}
				// Only when needDialog is true does a shortfall open the dialog; with false the
				// request is sent anyway. For gold above 100000 the dialog gets the shortfall:
				// 150000 against a balance of 40000 passes 110000, which still gives the charge
				// text. Smaller gold costs pass the full total, so 60000 offers 6 packs.
				if (total > balance && needDialog) {
					pendingGift = tabEntry;
					showRoomDialog(promptRequire,
							payType == 4 && total > 100000 ? total - balance : pointCount);
				} else {
					if (payType == 4) {
						LotteryRequest stock = new LotteryRequest();
						GoldGiftRequest queryRequest = new GoldGiftRequest();
						queryRequest.count = tabEntry.tabId;
						queryRequest.giftId = tabEntry.item.id;
						queryRequest.sendType = 1;
						queryRequest.roomId = roomManager.getRoomData().roomId;
						queryRequest.userId = userSession.getOrCreateAccountInfo().userId;
						// tabEntry.count fills the target id, unlike sendChat, which always
						// targets the host.
						queryRequest.targetId = tabEntry.count;
						stock.goldRequest = queryRequest;
						stock.price = tabEntry.item.price;
						stock.payType = payType;
						stock.message = null;
						// Gold gifts go as command 30 wrapped in a LotteryRequest.
						sendRoomMessage(30, stock);
					} else {
						GiftRequest request = new GiftRequest();
						GiftSendRequest sendRequest = new GiftSendRequest();
						sendRequest.count = tabEntry.tabId;
						sendRequest.giftId = tabEntry.item.id;
						sendRequest.sendType = 1;
						sendRequest.roomId = roomManager.getRoomData().roomId;
						sendRequest.userId = userSession.getOrCreateAccountInfo().userId;
						sendRequest.targetId = tabEntry.count;
						request.sendRequest = sendRequest;
						request.price = tabEntry.item.price;
						request.payType = payType;
						request.message = null;
						// Points gifts go as command 20.
						sendRoomMessage(20, request);
					}
					// The effect is played at once with quantity and gift id; see setSurfaceState
					// for how the arguments are reordered.
					setSurfaceState(tabEntry.tabId, tabEntry.item.id, true);
					pendingGift = null;
				}
			}
		}
	}

	private void sendPropMessage(TabEntry tabEntry, String content) {
		// Command 50 carries two requests: the prop request with quantity, the chosen target and
		// the text, and a one-count send of the item's own id to the host. payType 2 marks a prop
		// payment.
		GiftRequest request = new GiftRequest();
		GiftPropRequest propRequest = new GiftPropRequest();
		propRequest.count = tabEntry.tabId;
		propRequest.sendType = 1;
		propRequest.giftId = tabEntry.item.propId;
		propRequest.roomId = roomManager.getRoomData().roomId;
		propRequest.userId = userSession.getOrCreateAccountInfo().userId;
		propRequest.message = content;
		propRequest.targetId = tabEntry.count;
		GiftSendRequest sendRequest = new GiftSendRequest();
		sendRequest.count = 1;
		sendRequest.giftId = tabEntry.item.id;
		sendRequest.sendType = 1;
		sendRequest.roomId = roomManager.getRoomData().roomId;
		sendRequest.userId = userSession.getOrCreateAccountInfo().userId;
		sendRequest.targetId = roomManager.getRoomData().showerId;
		request.propRequest = propRequest;
		request.price = tabEntry.item.price;
		request.payType = 2;
		request.message = content;
		request.sendRequest = sendRequest;
		sendRoomMessage(50, request);
	}

	private void appendSystemMessage(CharSequence title,
			CharSequence message, boolean prepend) {
		// Slot 0 places the item at the front and slot 1 after it; the panel is then marked as
		// having new items.
		int position = prepend ? 0 : 1;
		TextDisplayItem item = new TextDisplayItem(title, message);
		chatTextPanel.addItem(item, position);
		chatTextPanel.setHasNew(true);
	}

	void showUserInfoDialog(Object entity) {
		// entity must be a PCRoomUserInfo, because it is cast without a check. pcUserDialogShown
		// blocks a second dialog until it is cleared.
		if (entity != null && !pcUserDialogShown) {
			pcUserDialogShown = true;
			PCRoomUserInfo userInfo = (PCRoomUserInfo) entity;
			UserInfoDialog dialog = new UserInfoDialog(this);
			dialog.bindUserInfo(userInfo);
			dialog.setOnButtonClickListener(new RoomUserOptionClickListener(this,
					userInfo, dialog));
			dialog.setOnDismissListener(new RoomDismissListener(this));
			dialog.show();
		}
	}

	void startKickEggTimer(boolean now, boolean isPause) {
		Logger.log(
				"RoomActivity",
				(new StringBuilder("startKickEgg isnow=")).append(now)
						.append(",mKickEggPassT=").append(kickEggPassedMs)
						.toString());
		// Nothing happens when the feature is turned off. The controller and runnable are created
		// on the first call.
		if (!AppInfoInitUtil.isKickEggEnabled())
			return;
		if (kickEggAction == null) {
			kickEggAction = new KickEggController(this, 0);
			kickEggAction.setSetuper(new SetuperBase(keyboardLayout));
		}
		if (kickEggRunnable == null)
			kickEggRunnable = new KickEggStartTask(this);
		// now shows the egg at once. The first ever pop clears its preference and lengthens later
		// waits to 300000. Any pending countdown is cancelled, the egg is skipped while the
		// keyboard is up, and both timing fields reset so the next countdown starts fresh.
		if (now) {
			if (AppPrefs.getBooleanPref(getApplicationContext(),
					"is_kick_egg_first_pop", true)) {
				AppPrefs.saveBooleanPref(getApplicationContext(),
						"is_kick_egg_first_pop", false);
				kickEggIntervalMs = 300000;
			}
			pauseKickEggTimer();
			if (!keyboardVisible)
				kickEggAction.show(isPause);
			kickEggStartMs = 0L;
			kickEggPassedMs = 0L;
		} else if (kickEggAction.isAutoEnabled()
				&& AppPrefs.getBooleanPref(getApplicationContext(), "kickegg_auto", true)
				&& showHandsTip) {
			// An automatic countdown runs only when the controller allows auto mode, the
			// "kickegg_auto" preference is on and showHandsTip is still true (users below level
			// 5). It waits for the rest of the interval: 300000 minus 100000 used gives 200000,
			// and a used-up interval waits 1000.
			mainHandler.postDelayed(kickEggRunnable,
					kickEggIntervalMs - kickEggPassedMs <= 0L ? 1000L
							: kickEggIntervalMs - kickEggPassedMs);
			kickEggStartMs = System.currentTimeMillis();
		}
	}

	boolean addChatItem(DisplayItem item, boolean prepend,
			boolean fromCache) {
		// fromCache is not used; the result is the chat panel's answer to addItem.
		int position = !prepend ? 1 : 0;
		boolean modified = chatTextPanel.addItem(item, position);
		chatTextPanel.scrollToBottom();
		return modified;
	}

	private boolean previousFlyScreenState(
			FlyScreenCheckAction.FLYSCREENSTATE state) {
		// After a paid check the stored gift goes through handleGiftSend again if sending is
		// allowed; any other result resets the check. It always returns true.
		if (state == FlyScreenCheckAction.FLYSCREENSTATE.FS_PAYED) {
			if (flyScreenCheckAction.canSend())
				handleGiftSend(flyScreenCheckAction.getGift());
		} else {
			flyScreenCheckAction.reset();
		}
		return true;
	}

	private boolean loadRoomData(String roomName, int skyId, int roomId) {
		RoomOpenAction openAction = new RoomOpenAction(this, null);
		// The room is looked up in the local record by name and host id; with no match nothing
		// opens and false is returned.
		RoomInfo2 roomInfo = new PendingRecordCounter(appContext).findRoom(roomName, skyId);
		if (roomInfo != null) {
			RoomData data = new RoomData(roomInfo, 0L, roomName);
			return openAction.openRoomDirect(data);
		} else
			return false;
	}

	private void closeRoomSession() {
		// The chat panel stops before the gift resources are released, and the flag is set before
		// the progress dialog closes.
		if (!isExiting) {
			if (chatTextPanel != null) {
				chatTextPanel.stop();
			}
			releaseGiftResources();
			isExiting = true;
			dismissProgressDialog();
		}
	}

	final void leaveRoom() {
		// The local session is left first, then RoomManager exits the room, then the chat panel
		// and its unread private count are cleared.
		leaveRoomSession();
		roomManager.exitRoom();
		resetChatPanel();
	}

	private void resetChatPanel() {
		if (chatTextPanel != null) {
			chatTextPanel.clear();
			clearChatAndRefresh();
		}
	}

	private void refreshRoomPic() {
		// The follow state comes from the local record for this room id.
		if (roomManager.getRoomData() != null) {
			updateFocusButton(new PendingRecordCounter(this).isFollowed(roomManager.getRoomData().roomId));
		}
	}

	private void refreshRoomUI() {
		roomClosed = false;
		refreshRoomPic();
		// Extended rooms without a login requirement only set the title. Every other room also
		// starts the login check through requestGiftList(0) and hides the dou-niu icon.
		if (!roomManager.getRoomData().needsLogin()
				&& AppInfoInitUtil.isExtendedRoomMode()) {
			historyDjText.setText(roomManager.getRoomData().roomName);
		} else {
			requestGiftList(0);
			douNiuIcon.setVisibility(View.GONE);
			historyDjText.setText(roomManager.getRoomData().roomName);
		}
		sendRoomLevelMessage();
		if (UserSession.isStateTwo()) {
			// Users outside session state two always see a zero hands counter.
			updateHandsBadge(handsCount);
		} else {
			updateHandsBadge(0);
		}
		StatReporter.reportEvent(this, "in_real_room", null);
	}

	final void showNotifyBanner() {
		// The scripted sender runs only while RoomManager reports media closed. A room already
		// greeted only gets the room name; otherwise the script starts and all its messages are
		// put into the chat at once, which marks the room as greeted.
		if (roomManager.isMediaClosed()) {
			if (inviteAction == null) {
				inviteAction = new ScriptedChatSender(this);
			}
			if (roomManager.getRoomData() != null) {
				if (AppPrefs.hasRoomGreeted(this, roomManager.getRoomData().roomId)) {
					inviteAction.setPlayerName(roomManager.getRoomData().roomName);
				} else {
					inviteAction.start(roomManager.getRoomData().roomName);
					sendQueuedMessages(true);
				}
			}
		}
	}

	final void hideNotifyBanner() {
		if (inviteAction != null) {
			inviteAction.stop();
		}
	}

	private boolean hasOpenPanel() {
		// True when the gift tab, the smiley panel or the fance tab is visible; onKeyUp then
		// closes panels instead of leaving.
		return giftTabHost.getVisibility() == View.VISIBLE || simleyPanelHelper.getPanelVisibility() == View.VISIBLE
				|| fanceTabHost.getVisibility() == View.VISIBLE;
	}

	final void showRechargeSuccess() {
		CommonDialog dialog = new CommonDialog(this);
		dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
		InputDialogViews views = dialog.getInputViews();
		dialog.getTitleView().setVisibility(View.GONE);
		views.errorView.setVisibility(View.GONE);
		// When a phone binding is needed, the extra view and the bind button are offered;
		// otherwise the confirm button carries the contract text and cancel is plain.
		if (BindPhoneActivity.needBindPhone()) {
			dialog.getExtraView().setVisibility(View.VISIBLE);
			dialog.getExtraView().setClickable(true);
			views.titleView
					.setText(StringResourceIds.taiku_room_recharge_success_hint2);
			views.confirmButton
					.setText(StringResourceIds.taiku_bind_phone_ok_btn);
			views.cancelButton
					.setText(StringResourceIds.taiku_room_box_contract_txt);
		} else {
			views.titleView
					.setText(StringResourceIds.taiku_room_recharge_success);
			views.confirmButton
					.setText(StringResourceIds.taiku_room_box_contract_txt);
			views.cancelButton
					.setText(StringResourceIds.cancel);
		}
		dialog.setOnButtonClickListener(new RoomDialogButtonListener(this,
				dialog));
		dialog.showDialog();
	}

	final void showPropMenu() {
		if (AppInfoInitUtil.isSuperBagEnabled()) {
			if (propAction == null) {
				propAction = new LegacySuperBagAction(this);
			}
			// A new "001" payment is not started while the prop action is already paying.
			if (!propAction.isPaying())
				propAction.startPay("001", 0, 2, 0, null, new RoomListListener(this));
		} else {
			if (rewardAction == null) {
				rewardAction = new AileAction(this);
			}
			rewardAction.showAileDialog(20513);
		}
	}

	final void sendVoteRequest() {
		if (propAction == null)
			propAction = new LegacySuperBagAction(this);
		// The code is recorded before the payment starts, so showGiftChatResult knows which result
		// to report.
		lastRequestCode = "038";
		propAction.startPay("038", 2, 1, 0, null, giftPacksCallback);
	}

	private void releaseGuideHelper() {
		if (surfaceHelper != null)
			surfaceHelper.release();
	}

	private void addHandsResult() {
		if (handsResultAction != null)
			handsResultAction.addView(handsResultLayout);
	}

	private void hideHandsResult() {
		if (handsResultAction != null)
			handsResultAction.clearQueue();
	}

	private void showCachedChatItems() {
		// Cached messages are replayed into slot 0 with flagToggle true, so no effects play and no
		// hands are counted. An entered room with an empty cache sets waitingHands instead.
		if (roomManager.isEntered()) {
			if (roomManager.getCachedMessages().size() != 0) {
				for (DisplayItem item : roomManager.getCachedMessages())
					handleChatPosition(0, item, true);
				refreshChatAfterSend();
				return;
			}
			waitingHands = true;
		}
	}

	final void onRoomEntered() {
		dismissProgressDialog();
		// onResume calls this every time the room is entered, so the set-up block runs once behind
		// roomReady. The rank panel and welcome dialog run on every call.
		if (!roomReady) {
			initChatIfOnline();
			refreshRoomUI();
			showCachedChatItems();
			if (roomManager.getRoomData() != null && !roomManager.getRoomData().needsLogin()) {
				// Guide events are listened to only for rooms without a login requirement;
				// onDestroy removes the listener.
				guideListenerHolder = new RoomEventListener(this);
				GuiderManager.getInstance().addListener(guideListenerHolder);
			}
			GuiderManager.getInstance().setTimerState(1);
			startKickEggTimer(false, false);
			checkMediaOnEnter();
			createGivingAction();
			roomReady = true;
		}
		showRankPanel();
		if (ActivityHelper.getInstance(this).isShow())
			showWelcomeDialog();
	}

	private void createGivingAction() {
		if (popGivingAction == null) {
			popGivingAction = new RoomPopGivingAction(this, viewPagerLayout);
			popGivingAction.start();
		}
	}

	private void showRankPanel() {
		int uidDefault = 0;
		// The panel is made once with the room id and user id, each 0 when missing; every call
		// schedules another retry.
		if (rankPanel == null) {
			rankPanel = new SendPointController(this);
			rankPanel.setHandler(mainHandler);
			int roomId = roomManager.getRoomData() != null ? roomManager
					.getRoomData().roomId : 0;
			int uid = userSession.getOrCreateAccountInfo() != null ? userSession.getOrCreateAccountInfo().userId
					: uidDefault;
			rankPanel.prepareRequest(getRoomTitle(), roomId, uid);
		}
		rankPanel.scheduleRetry();
	}

	private void hideRankPanel() {
		if (rankPanel != null)
			rankPanel.cancelTimer();
	}

	final void showRankPanelAndRefresh() {
		if (rankPanel != null) {
			// The balance observer is registered before the confirm dialog opens, so the dialog
			// can use a fresh balance.
			registerBalanceListener(true);
			rankPanel.showConfirmDialog();
		}
	}

	final void sendTask52() {
		// Plays effect 189 with quantity 52 through setSurfaceState's reordering.
		setSurfaceState(52, 189, true);
	}

	final void closeRankPanel() {
		if (rankPanel != null)
			rankPanel.sendPoint();
	}

	private void checkMediaOnEnter() {
		if (roomManager.isEntered())
			updateMediaButtons();
	}

	final void leaveRoomSession() {
		// Unlike pauseRoomSession, this also stops msgDispatcher and the scripted banner through
		// releaseResources.
		dismissProgressDialog();
		GuiderManager.getInstance().setTimerState(2);
		pauseKickEggTimer();
		if (roomManager != null) {
			roomManager.detachVideo(videoView);
		}
		releaseResources();
	}

	private void pauseRoomSession() {
		// Pauses timers and video like leaveRoomSession but keeps the dispatcher running, for when
		// another screen of this app covers the room.
		dismissProgressDialog();
		GuiderManager.getInstance().setTimerState(2);
		pauseKickEggTimer();
		if (roomManager != null) {
			roomManager.detachVideo(videoView);
		}
		startedActivity = false;
	}

	final void updateMediaButtons() {
		// The waiting view shows only while media is connecting. The offline overlay shows only
		// when the host is offline, the room needs no login and media is not closed.
		if (roomManager.getMediaStatus() == RoomManager.ROOM_MEDIA_STATUS.CONNECT_ING) {
			setViewVisibility(avWaitingView, true);
		} else {
			setViewVisibility(avWaitingView, false);
			if (roomManager.isHostOffline()
					&& !roomManager.getRoomData().needsLogin()) {
				if (roomManager.isMediaClosed())
					offlineOverlay.setVisibility(View.GONE);
				else
					offlineOverlay.setVisibility(View.VISIBLE);
			} else {
				offlineOverlay.setVisibility(View.GONE);
			}
		}
		// Hidden video detaches the view and shows the default background; otherwise the video is
		// attached again.
		if (roomManager.isVideoHidden()) {
			roomManager.detachVideo(videoView);
			setViewVisibility(defaultBgView, true);
		} else {
			setViewVisibility(defaultBgView, false);
			roomManager.attachVideo(videoView);
		}
	}

	final void openRoomRanking() {
		Intent rankIntent = new Intent(this, RoomRankingFansActivity.class);
		int id = roomManager.getRoomData().roomId;
		// A room id of 0 or less opens nothing. Both extras are passed as strings, the count as
		// "10".
		if (id > 0) {
			rankIntent.putExtra("num", Long.toString(10L));
			rankIntent.putExtra("roomid", Long.toString(id));
			startActivityAndMark(rankIntent);
		}
	}

	final void syncPrivateCheck() {
		// Tab 1 ticks the private box and tab 0 clears it; other tabs leave it alone.
		if (chatTextPanel.getCurrentTab() == 1)
			privateCheck.setChecked(true);
		else if (chatTextPanel.getCurrentTab() == 0)
			privateCheck.setChecked(false);
	}

	final void sendFromInput() {
		// sendPending is set whichever path ran.
		if (flyScreenMode)
			sendFlyScreenMessage();
		else
			sendChat(chatInput.getText().toString());
		sendPending = true;
	}

	/**
	 * Works through the check action's state. 259 runs the paid check. 258 sends the chosen prop
	 * or one found in the merged inventory, and falls back to 259 when none exists. 257 refuses
	 * text with an unsupported prop. 261 does the same, then uses 258 if the inventory has items,
	 * shows a loading toast while it loads, or falls back to 259. Any other state, 260 included,
	 * sends nothing. It returns true only when the 259 check ran.
	 */
	private boolean sendFlyScreenMessage() {
		boolean sent = false;
		String nick = chatInput.getText().toString();
		ensureFlyScreenAction();
		FlyScreenCheckAction.FLYSCREENSTATE res = FlyScreenCheckAction.FLYSCREENSTATE.FS_NONE;
		if (flyScreenCheckAction.getState() == 259) {
			sent = previousFlyScreenState(flyScreenCheckAction.check(nick));
		} else if (flyScreenCheckAction.getState() == 258) {
			flyScreenCheckAction.hasProp(nick);
			if (flyScreenCheckAction.canSend()) {
				if (flyScreenCheckAction.getPropGift() != null)
					sendPropMessage(flyScreenCheckAction.getPropGift(), nick);
				else {
					TabEntry entry = flyScreenCheckAction
							.findPropGift(ListMergeCache.getInstance().getItems());
					if (entry != null)
						sendPropMessage(entry, nick);
					else {
						flyScreenCheckAction.setState(259);
						sent = previousFlyScreenState(flyScreenCheckAction.check(nick));
					}
				}
			}
		} else if (flyScreenCheckAction.getState() == 257) {
			if (flyScreenCheckAction.isUnsupportedProp(nick)) {
				if (flyScreenCheckAction.canSend())
					DialogHelper.showToastRes(appContext, StringResourceIds.taiku_unsupport_prop_fly_screen);
			} else {
				flyScreenCheckAction.setState(259);
				sent = previousFlyScreenState(flyScreenCheckAction.check(nick));
			}
		} else if (flyScreenCheckAction.getState() == 261) {
			if (flyScreenCheckAction.isUnsupportedProp(nick)) {
				if (flyScreenCheckAction.canSend())
					DialogHelper.showToastRes(appContext, StringResourceIds.taiku_unsupport_prop_fly_screen);
			} else {
				boolean hasItems = flyScreenCheckAction.hasProp(nick);
				if (ListMergeCache.getInstance().isLoading())
					DialogHelper.showToastRes(appContext, StringResourceIds.taiku_room_inventory_loadding);
				else if (hasItems) {
					flyScreenCheckAction.setState(258);
					if (flyScreenCheckAction.canSend()) {
						if (flyScreenCheckAction.getPropGift() != null)
							sendPropMessage(flyScreenCheckAction.getPropGift(), nick);
						else {
							TabEntry entry = flyScreenCheckAction
									.findPropGift(ListMergeCache.getInstance().getItems());
							if (entry != null)
								sendPropMessage(entry, nick);
							else {
								flyScreenCheckAction.setState(259);
								sent = previousFlyScreenState(flyScreenCheckAction
										.check(nick));
							}
						}
					}
				} else {
					flyScreenCheckAction.setState(259);
					sent = previousFlyScreenState(flyScreenCheckAction
							.check(nick));
				}
			}
		}
		return sent;
	}

	private void ensureFlyScreenAction() {
		if (flyScreenCheckAction == null) {
			flyScreenCheckAction = new FlyScreenCheckAction(this);
		}
	}

	final void updateFlyScreenButton() {
		// With the feature off the button is hidden; with it on, the check action is made ready.
		if (!AppInfoInitUtil.isFlyScreenEnabled()) {
			flyScreenButton.setVisibility(View.GONE);
			return;
		}
		if (flyScreenButton != null) {
			flyScreenButton.setVisibility(View.VISIBLE);
			ensureFlyScreenAction();
		}
	}

	final boolean hideGiftPanelIfShown() {
		// The animated room menu is hidden on every call, whether or not the gift tab was open.
		boolean hidden = false;
		if (giftTabHost != null && giftTabHost.getVisibility() == View.VISIBLE) {
			setGiftTabVisible(false);
			hidden = true;
		}
		resumeSpeakTask();
		return hidden;
	}

	final boolean hideFancePanelIfShown() {
		boolean hidden = false;
		if (fanceTabHost != null && fanceTabHost.getVisibility() == View.VISIBLE) {
			setFanceTabVisible(false);
			hidden = true;
		}
		resumeSpeakTask();
		return hidden;
	}

	final void hideKeyboardAndPanels() {
		// All guides are dismissed, the keyboard hides and the input loses focus before any popup
		// closes.
		showGuideOverlay(null, null, null, false);
		if (chatInput != null) {
			hideKeyboard(chatInput);
			chatInput.clearFocus();
		}
		closePopup(true);
	}

	final void toggleFocusButton() {
		// A room without a host shows a toast and changes nothing. The current state is the
		// Boolean tag set by updateFocusButton.
		if (checkRoomAvailable(StringResourceIds.taiku_not_focus_shower)) {
			boolean focused = ((Boolean) focusText.getTag()).booleanValue();
			if (focused)
				unfollowRoom();
			else
				followRoom();
			GuiderManager.getInstance().onGuiderEvent("show_focus_guider", false);
			showGuideOverlay(null, null, null, false);
		}
	}

	final void checkBindRoomStatus() {
		// The thanks message is sent only once per install, as tracked by AppPrefs, and only after
		// bindChecker exists.
		if (!AppPrefs.isBindRoomChecked(this) && bindChecker != null)
			bindChecker.sendThanksMessage(userStatusListener);
	}

	private boolean shouldShowGiftGuide() {
		// The gift guide is shown only in the free app type, and only until it has been marked as
		// shown.
		return AppInfoInitUtil.getMpchatType() == AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE
				&& AppPrefs.shouldShowGuide(getApplicationContext(),
						"show_click_gift_guider");
	}

	final void toggleGiftTab() {
		// Toggling also tells the guide manager the gift guide is done and dismisses any guide on
		// screen.
		if (giftTabHost.getVisibility() != View.VISIBLE) {
			setGiftTabVisible(true);
		} else {
			setGiftTabVisible(false);
		}
		GuiderManager.getInstance().onGuiderEvent("show_gift_guider", false);
		showGuideOverlay(null, null, null, false);
	}

	/**
	 * Returns true when the room is blocked, after starting the login check. With the login check
	 * on, extended mode checks only login-gated rooms and other modes check every room.
	 */
	private boolean checkLoginForRoomEntry() {
		boolean blocked = false;
		if (AppInfoInitUtil.isLoginCheckEnabled() && roomManager.getRoomData() != null
				&& (!AppInfoInitUtil.isExtendedRoomMode() || roomManager.getRoomData().needsLogin())) {
			int roomId = roomManager.getRoomData().roomId;
			int roomFlag = roomManager.getRoomData().roomFlag;
			if (needLoginChecker == null) {
				needLoginChecker = new VipAction(this);
			}
			if (!needLoginChecker.canPay(roomId, roomFlag)) {
				requestGiftList(0);
				blocked = true;
			}
		}
		return blocked;
	}

	private boolean hasDouNiuGame() {
		int roomId = roomManager.getRoomData().roomId;
		return false;
	}

	private void showDouNiuGuideAnchored() {
		// Window coordinates are turned into content coordinates by subtracting the top of the
		// visible frame: an icon at y 300 under a 50 px status area is placed at 250.
		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		int offset = rect.top;
		int[] coords = new int[2];
		douNiuIconLayout.getLocationInWindow(coords);
		showGuideOverlay(douNiuIcon,
				new Point(coords[0], coords[1] - offset),
				getString(StringResourceIds.taiku_room_douniu_guider),
				true);
	}

	private void noOpDouNiuGuide() {
	}

	private void onVoiceOrVideoToggle() {
		// With the host offline the video stays as it is and a toast explains why. The voice menu
		// overlay is closed either way.
		if (!roomManager.isHostOffline())
			toggleVideoMode();
		else {
			resumeSpeakTask();
			DialogHelper.showToastRes(this, StringResourceIds.room_host_no);
		}
		if (playerOverlay.getVisibility() == View.VISIBLE)
			showOnlyVoiceMenu(false);
	}

	void showVoteDialog() {
		// Needs a host; the vote names the room and passes room and host ids.
		if (checkRoomAvailable(StringResourceIds.taiku_not_vote_shower)) {
			String showerName = roomManager.getRoomData().roomName;
			voteAction.startVote(null, showerName,
					roomManager.getRoomData().roomId,
					roomManager.getRoomData().showerId);
		}
	}

	private void pauseSpeakTask() {
		// Despite its name, this shows the animated room menu.
		if (speakTaskAction != null)
			speakTaskAction.show();
	}

	private void resumeSpeakTask() {
		// Despite its name, this hides the animated room menu; many actions call it to clear the
		// menu before acting.
		if (speakTaskAction != null)
			speakTaskAction.hide();
	}

	private void openIatDialog() {
		// The dialog is built by reflection once, with a (Context, EditText) constructor, so it
		// can write into the chat input. Opening it then mutes the music stream through
		// setAudioMode.
		if (iatDialogObject == null) {
			Object args[] = { this, chatInput };
			Class params[] = { Context.class, EditText.class };
			iatDialogObject = ReflectUtil.newInstance(iatDialogClassName,
					params, args);
		}
		ReflectUtil.invoke(iatDialogClassName, iatDialogObject,
				"showIatDialog", null);
		setAudioMode(true);
	}

	/**
	 * Flips video. Through menuToggleVideo, media mode 1 is voice only and 2 shows video.
	 */
	private void toggleVideoMode() {
		synchronized (this) {
			resumeSpeakTask();
			videoOn = !videoOn;
			menuToggleVideo(videoOn);
			Drawable drawable;
			if (videoOn) {
				// Video mode uses height = 0.625 × width (1080 gives 675) and stops the task
				// progress view; voice mode uses 0.75 and starts it again.
				setPlayerHeightRatio(0.625F);
				menuAction.stop();
				onlyVoiceText
						.setText(StringResourceIds.taiku_room_menu_open_video);
				drawable = getResources().getDrawable(
						DrawableResources.menu_watch_live);
			} else {
				setPlayerHeightRatio(0.75F);
				onlyVoiceText
						.setText(StringResourceIds.taiku_room_menu_only_voice);
				drawable = getResources().getDrawable(
						DrawableResources.menu_only_voice);
				menuAction.start();
			}
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			onlyVoiceText.setCompoundDrawables(drawable, null, null, null);
		}
	}

	private void switchToVoiceMode() {
		// Forces voice mode however the flag stood.
		synchronized (this) {
			resumeSpeakTask();
			setPlayerHeightRatio(0.75F);
			menuAction.start();
			videoOn = false;
			menuToggleVideo(false);
			onlyVoiceText.setText(StringResourceIds.taiku_room_menu_only_voice);
		}
	}

	private void openHelpPage() {
		resumeSpeakTask();
		Intent helpIntent = new Intent(this, WebViewActivity.class);
		helpIntent.putExtra("url", UrlUtil.getUrl(UrlUtil.URLTYPE.HELP));
		helpIntent.putExtra("title",
				getResources().getString(StringResourceIds.taiku_room_menu_help));
		startActivityAndMark(helpIntent);
	}

	void startActivityAndMark(Intent intent) {
		// Marks the screen as covered by this app, so onStop pauses the room instead of leaving
		// it.
		startActivity(intent);
		startedActivity = true;
	}

	private void hideKeyboard(View view) {
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	private void setViewVisibility(View view, boolean visible) {
		// The view changes only when needed. Hiding turns only a VISIBLE view GONE, so an
		// INVISIBLE view stays INVISIBLE.
		if (visible) {
			if (view.getVisibility() != View.VISIBLE)
				view.setVisibility(View.VISIBLE);
		} else if (view.getVisibility() == View.VISIBLE)
			view.setVisibility(View.GONE);
	}

	private void showTopTip(String message) {
		flyScreenView.addText(message);
	}

	private void sendGoldRequest(String giftId, int goldValue) {
		// Starts request type "107" for the product and gold amount, with a progress dialog until
		// RoomStateListener gets the result.
		NetworkRequest request = new NetworkRequest("107");
		request.setCount(goldValue);
		request.setProductId(giftId);
		showProgressDialog(StringResourceIds.taiku_mp_gold_process);
		RequestManager.getInstance().startBoolRequest(request,
				new RoomStateListener(this));
	}

	boolean isGiftPointMessage(Message msg) {
		// Matches message 26 carrying RoomCounters with arg1 10516.
		return 26 == msg.what && msg.obj != null
				&& msg.obj instanceof RoomCounters
				&& msg.arg1 == 10516;
	}

	final void openSelfUserInfo() {
		openUserInfoH5(0);
	}

	final void openContractH5() {
		startActivityAndMark(new Intent(this, CotractH5Activity.class));
	}

	final void openBindPhone() {
		BindPhoneActivity.start((Context) this);
	}

	final void openHelpWebView() {
		Intent helpIntent = new Intent(this, WebViewActivity.class);
		helpIntent.putExtra("url", UrlUtil.getUrl(UrlUtil.URLTYPE.HELP));
		helpIntent.putExtra("title", getResources().getString(StringResourceIds.taiku_tab_help));
		startActivityAndMark(helpIntent);
	}

	final void openMarket() {
		Intent marketIntent = new Intent(this, MarketActivity.class);
		marketIntent.putExtra("tag_from", 1);
		startActivityAndMark(marketIntent);
	}

	final void exitRoom() {
		// The room closes with its session before the app exits.
		closeRoom(true);
		AppExitAction.exitApp(this);
	}

	private void initKickEggDelay() {
		// The first pop waits 120000 ms and later pops wait 300000 ms.
		if (AppPrefs.getBooleanPref(getApplicationContext(),
				"is_kick_egg_first_pop", true)) {
			kickEggIntervalMs = 120000;
		} else {
			kickEggIntervalMs = 300000;
		}
	}

	private void pauseKickEggTimer() {
		// Only a running countdown is paused; the elapsed time since it was posted is kept so the
		// next start waits for the rest.
		if (0L != kickEggStartMs && kickEggRunnable != null) {
			kickEggPassedMs = System.currentTimeMillis() - kickEggStartMs;
			if (mainHandler != null) {
				mainHandler.removeCallbacks(kickEggRunnable);
			}
		}
	}

	private void registerScreenReceiver() {
		// The receiver is a shared instance, registered once and given mainHandler for its events.
		if (null == screenReceiver) {
			screenReceiver = ScreenActionReceiver.getInstance();
			screenReceiver.register(this);
			screenReceiver.setHandler(mainHandler);
		}
	}

	private void unregisterScreenReceiver() {
		if (null != screenReceiver) {
			screenReceiver.unregister(this);
			screenReceiver.release();
			screenReceiver = null;
		}
	}

	private boolean canSkipBack() {
		return false;
	}

	private void dismissGiftPacks() {
		if (giftPacksDialog != null)
			giftPacksDialog.dismissDialog();
	}

	final void dismissAllDialogs() {
		dismissGiftPacks();
		dismissPointPacks();
	}

	private String getRoomTitle() {
		// Falls back to a fixed text from StringDecryptor when there is no room name.
		try {
			String roomTitle = StringDecryptor.decrypt("1ae5926a7be3b561",
					"57c249bb-8168-42a2-b47a-bf15849d7399");
			RoomData data = roomManager.getRoomData();
			return data != null && data.roomName != null ? data.roomName : roomTitle;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private void dismissPointPacks() {
		if (pointPacksDialog != null)
			pointPacksDialog.dismissDialog();
	}

	final void startTimeoutTimer() {
		// Any earlier timer is cancelled first. The task fires once after 80000 ms, on the Timer's
		// own thread, not the UI thread.
		cancelTimeoutTimer();
		timeoutTimer = new Timer();
		timeoutTimer.schedule(new RoomStatusTimerTask(this), 80000L);
	}

	private void cancelTimeoutTimer() {
		if (timeoutTimer != null)
			timeoutTimer.cancel();
	}

	private void unregisterBalanceListener() {
		UserSession.getInstance().getOrCreateAccountInfo().removeChatUserListener(pendingListener);
	}

	final void registerUserChatListener() {
		// One observer object is kept and added to the session's chat user listeners.
		if (chatUserListener == null) {
			chatUserListener = new RoomSessionObserver(this);
		}
		UserSession.getInstance().getOrCreateAccountInfo()
				.addChatUserListener(chatUserListener, true);
	}

	private void unregisterUserChatListener() {
		UserSession.getInstance().getOrCreateAccountInfo().removeChatUserListener(chatUserListener);
	}

	private void closeRoomOnExit() {
		closeRoom(true);
	}

	private void showWelcomeDialog() {
		// The welcome appears only in non-free types when the session has no login record. It
		// names the app and the user and cannot be cancelled.
		if (AppInfoInitUtil.getMpchatType() != AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE
				&& StringUtil.isEmpty(UserSession.getInstance()
						.getOrCreateAccountInfo().loginRecord)) {
			CommonDialog dialog = new CommonDialog(this);
			dialog.getTitleView().setVisibility(View.GONE);
			dialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
			SimpleDialogViews views = dialog.getSimpleViews();
			String nick = UserSession.getInstance().getOrCreateAccountInfo().nickname;
			String welcomeMessage = (new StringBuilder(
					String.valueOf(String.format(
							getString(StringResourceIds.taiku_mp_main_welcome),
							new Object[] { getString(StringResourceIds.app_name) }))))
					.append(HtmlTextPaser.toHtml(nick)).append(
							getString(StringResourceIds.taiku_mp_main_welcome_2))
					.toString();
			views.titleView.setText(Html.fromHtml(welcomeMessage));
			views.button.setText(StringResourceIds.ok2);
			DialogSettingToggleListener okListener = new DialogSettingToggleListener(this, dialog);
			dialog.setOnDismissListener(new RoomDismissNoopListener(this));
			dialog.setOnButtonClickListener(okListener);
			dialog.setCancelable(false);
			dialog.showDialog();
		}
	}

	/**
	 * Steps of 20000 points map to pack sizes 2 to 10, and anything larger to 12: 35000 gives 4,
	 * 100000 gives 10, 100001 gives 12, and 0 or less gives 2.
	 */
	public static int getPackCount(int pointCount) {
		int packCount = 0;
		if (pointCount <= 20000)
			packCount = 2;
		else if (pointCount <= 40000)
			packCount = 4;
		else if (pointCount <= 60000)
			packCount = 6;
		else if (pointCount <= 80000)
			packCount = 8;
		else if (pointCount <= 100000)
			packCount = 10;
		else
			packCount = 12;
		return packCount;
	}

	void showGiftGuideIfNeeded(View anchor) {
		// The first tap shows the gift guide instead of opening the panel; later taps open it.
		if (!showGiftGuide(anchor)) {
			toggleGiftTab();
		}
	}

	private void sendChat(String nick) {
		try {
			if (startMode) {
				hideKeyboardAndPanels();
				return;
			}
			// Input equal to the decrypted constant, as typed or trimmed, sends nothing, but the
			// field is still reset and the panels close.
			if (nick != null
					&& !nick.equals(StringDecryptor
							.decrypt("1ae5926a7be3b561",
									"57c249bb-8168-42a2-b47a-bf15849d7399"))
					&& !nick.trim().equals(
							StringDecryptor
									.decrypt("1ae5926a7be3b561",
											"57c249bb-8168-42a2-b47a-bf15849d7399"))) {
				if (flyScreenMode) {
					// Fly-screen chat costs 5000 points. Below that the charge dialog opens;
					// otherwise it goes as gift 9101 with the text, command 20.
					if (5000 > chargedPoints) {
						showRoomDialog(4114, 0);
					} else {
						GiftSendRequest sendRequest = new GiftSendRequest();
						sendRequest.count = 1;
						sendRequest.giftId = 9101;
						sendRequest.sendType = 1;
						sendRequest.roomId = roomManager.getRoomData().roomId;
						sendRequest.userId = userSession.getOrCreateAccountInfo().userId;
						sendRequest.targetId = roomManager.getRoomData().showerId;
						GiftRequest request = new GiftRequest();
						request.sendRequest = sendRequest;
						request.price = 5000;
						request.payType = 1;
						request.message = nick;
						sendRoomMessage(20, request);
					}
				} else {
					if (privateCheck.isChecked()) {
						// A private message needs a selected member, and id 0 means none. A
						// virtual member is never sent to the server but is still stored and shown
						// locally.
						if (memberSpinnerHelper.getSelectedId() == 0) {
							DialogHelper.showToastRes(this, StringResourceIds.please_sel_privte_obj);
							return;
						}
						PCRoomUserInfo info = new PCRoomUserInfo(
								memberSpinnerHelper.getSelectedId(),
								memberSpinnerHelper.getSelectedName(), 0);
						RoomUserViewText self = new RoomUserViewText(this, null,
								info, nick, true);
						self.setTargetNick(info.getNick());
						self.setTargetId(info.getUserId());
						if (!info.isVirtual()) {
							// (short) 12 is passed as the message type, and -16777216 is opaque
							// black (0xFF000000).
							roomManager.sendPrivateChat(memberSpinnerHelper.getSelectedId(), nick,
									(short) 12, -16777216);
							targetUserId = memberSpinnerHelper.getSelectedId();
						}
						roomManager.addPrivateMessage((PrivateChatItem) self, false);
						handleChatPosition(1, self, false);
						chatTextPanel.setCurrentTab(1);
					} else {
						PCRoomUserInfo info = new PCRoomUserInfo(
								memberSpinnerHelper.getSelectedId(),
								memberSpinnerHelper.getSelectedName(), 0);
						// Public text to a virtual member only goes into the local list at slot 0;
						// anything else goes to the server through sendPublicChat.
						if (info != null && info.isVirtual()) {
							RoomUserViewText pItem = new RoomUserViewText(this,
									null, info, nick, true);
							roomManager.addMessage((DisplayItem) pItem, true);
							handleChatPosition(0, pItem, false);
						} else {
							targetUserId = memberSpinnerHelper.getSelectedId();
							roomManager.sendPublicChat(memberSpinnerHelper.getSelectedId(), nick,
									(short) 12, -16777216);
						}
						chatTextPanel.setCurrentTab(0);
					}
					chatInput.setHint(StringResourceIds.chat_room_edit_hint_2);
				}
			}
			chatInput.setText(StringDecryptor.decrypt("1ae5926a7be3b561",
					"57c249bb-8168-42a2-b47a-bf15849d7399"));
			hideKeyboard(chatInput);
			chatInput.clearFocus();
			setChatPanelOpen(false);
			refreshBottomPanels();
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Pack sizes map to product codes: 2 to "021" up to 12 to "026". Any other size, such as 7,
	 * falls back to "025".
	 */
	public static String getPackCode(int chatCount) {
		String code = "025";
		switch (chatCount) {
		case 2:
			code = "021";
			break;
		case 4:
			code = "022";
			break;
		case 6:
			code = "023";
			break;
		case 8:
			code = "024";
			break;
		case 10:
			code = "025";
			break;
		case 12:
			code = "026";
			break;
		default:
			break;
		}
		return code;
	}

	private void openPrivateChat(String username) {
		// With no name given, the user's own nickname is requested.
		String targetNick = username == null ? UserSession.getInstance()
				.getOrCreateAccountInfo().nickname : username;
		new NickNameAction(this).requestNick(targetNick, mainHandler);
	}

	/**
	 * Returns true only when a guide was shown; with a null anchor, or once the guide has been
	 * seen, it returns false.
	 */
	private boolean showGiftGuide(View anchor) {
		boolean shown = false;
		boolean guided = true;
		if (anchor != null) {
			if (shouldShowGiftGuide()) {
				showGuideOverlay(anchor, new Point(0, viewPagerLayout.getTop()),
						getString(StringResourceIds.taiku_gift_btn_guider_text),
						true);
				AppPrefs.markGuideShown(getApplicationContext(),
						"show_click_gift_guider");
			} else {
				guided = false;
			}
			shown = guided;
		}
		return shown;
	}

	private void onSendClick(View target) {
		// Guests only get the keyboard and panels closed, and a blocked login room does nothing.
		if (!UserSession.isStateTwo()) {
			hideKeyboardAndPanels();
		} else if (!checkLoginForRoomEntry()) {
			if (roomManager.getRoomData() != null
					&& roomManager.getRoomData().needsLogin()) {
				int roomId = roomManager.getRoomData().roomId;
				int roomFlag = roomManager.getRoomData().roomFlag;
				if (needLoginChecker == null) {
					needLoginChecker = new VipAction(this);
				}
				Logger.log("RoomActivity", "paserBtnThingNeedLogin, roomId:" + roomId);
				boolean allowed;
				if (needLoginChecker.canPay(roomId, roomFlag)) {
					if (!roomManager.isEntered()) {
						// A login room that canPay allows but is not yet entered shows progress
						// while entering (enter state 2) or an offline toast, and stops here.
						if (2 == roomManager.getEnterState()) {
							Logger.log("RoomActivity", "paserBtnThingNeedLogin, room_entering");
							showProgressDialog(StringResourceIds.room_entering);
						} else {
							Logger.log("RoomActivity", "paserBtnThingNeedLogin, taiku_mp_chat_off_line");
							DialogHelper.showToastRes(this, StringResourceIds.taiku_mp_chat_off_line);
						}
						allowed = false;
					} else {
						allowed = true;
					}
				} else {
					requestGiftList(0);
					allowed = false;
				}
				if (!allowed)
					return;
			}
			// Nothing is sent while isSending is set or while the room is not entered.
			if (!isSending) {
				if (!roomManager.isEntered()) {
					DialogHelper.showToastRes(this, StringResourceIds.taiku_mp_chat_off_line);
				} else if (target == sendButton) {
					sendFromInput();
				} else if (target == flyScreenButton) {
					sendFlyScreenState(259);
					sendFlyScreenMessage();
				} else if (target != handsText && target != handsCountText) {
					if (target == hostButton) {
						pauseSpeakTask();
					} else if (focusText == target) {
						toggleFocusButton();
					} else if (shareView == target) {
						if (shareAction == null)
							shareAction = new ShareAction(this);
						shareAction.showShareDialog();
					} else if (target == voteText) {
						showVoteDialog();
					} else if (target == giftImage) {
						showGiftGuideIfNeeded(target);
					} else if (target == simleyButton) {
						if (simleyPanelHelper.getPanelVisibility() != View.VISIBLE)
							setChatPanelOpen(true);
						else
							setChatPanelOpen(false);
					} else if (target != chatInput) {
						if (target == speakImage) {
							openIatDialog();
						} else if (target == offlineOverlay.getLeftButton()) {
							openRoomRank();
						} else if (target == showerInfoText) {
							resumeSpeakTask();
							openShowerInfo(true);
						} else if (target == onlyVoiceText) {
							showVoiceGuide(target);
						} else if (target == returnLiveButton) {
							switchToVoiceMode();
						} else if (target == douNiuIcon) {
							showDouNiuGuide(target);
						}
					}
				} else {
					sendHandsRequest();
				}
			}
		}
	}

	void showSystemInfo(String infoMessage) {
		Logger.log("RoomActivity", (new StringBuilder("showSysInfo= ")).append(
				infoMessage).toString());
		// System text is stored in RoomManager and placed at the front of the chat.
		RoomCarViewText carItem = new RoomCarViewText(this, null,
				null, infoMessage);
		roomManager.addMessage((DisplayItem) carItem, true);
		addChatItem(carItem, true, false);
	}

	private void setHandsCount(int handsCount) {
		// The count, the number text on the player and the badge change together.
		this.handsCount = handsCount;
		handsNumberText.setText(String.valueOf(handsCount));
		updateHandsBadge(handsCount);
	}

	private void showVoiceGuide(View anchor) {
		// The first tap only shows the voice guide; the toggle happens on later taps.
		if (AppPrefs.shouldShowGuide(getApplicationContext(),
				"show_click_only_voice_guider")) {
			Point offset = new Point(roomMenuLayout.getLeft(),
					roomMenuLayout.getTop());
			showGuideOverlay(anchor, offset,
					getString(StringResourceIds.taiku_menu_only_voice_guider),
					true);
			AppPrefs.markGuideShown(getApplicationContext(),
					"show_click_only_voice_guider");
		} else {
			onVoiceOrVideoToggle();
		}
	}

	private void addDesktopShortcutOnce(int roomId) {
		// The shortcut is created once per room; the setting is then turned off.
		if (AppPrefs.isRoomDesktopEnabled(appContext, roomId)) {
			createDesktopShortcut(roomId);
			AppPrefs.disableRoomDesktop(appContext, roomId);
		}
	}

	private void showDouNiuGuide(View anchor) {
		if (AppPrefs.shouldShowGuide(getApplicationContext(),
				"show_click_dou_niu_guider")) {
			showDouNiuGuideAnchored();
			AppPrefs.markGuideShown(getApplicationContext(),
					"show_click_dou_niu_guider");
		} else {
			noOpDouNiuGuide();
		}
	}

	/**
	 * With fromCache, the room is marked greeted and every scripted message is recorded in the
	 * private chat cache under the host id, user id and room name, appended to the chat, and the
	 * chat is refreshed. Otherwise only the next scripted message is handled and one queued
	 * message is consumed.
	 */
	private void sendQueuedMessages(boolean fromCache) {
		// The scripted banner stops once media is open.
		if (!roomManager.isMediaClosed()) {
			hideNotifyBanner();
		}
		if (fromCache) {
			AppPrefs.setRoomGreeted(this, roomManager.getRoomData().roomId);
			Iterator<String> iter = inviteAction.getAllMessages().iterator();
			while (iter.hasNext()) {
				RoomUserAltViewText item = new RoomUserAltViewText(this, null,
						null, (new StringBuilder(iter.next())).substring(0));
				PrivateChatCache.getInstance().recordMessage(item,
						roomManager.getRoomData().showerId,
						userSession.getOrCreateAccountInfo().userId,
						roomManager.getRoomData().roomName, null);
				addChatItem(item, false, false);
			}
			refreshChatAfterSend();
			return;
		}
		String nick = inviteAction.nextMessage();
		if (nick != null) {
			RoomUserAltViewText item = new RoomUserAltViewText(this, null,
					null, (new StringBuilder(nick)).substring(0));
			PrivateChatCache.getInstance().recordMessage(item,
					roomManager.getRoomData().showerId,
					userSession.getOrCreateAccountInfo().userId,
					roomManager.getRoomData().roomName, null);
			addChatItem(item, false, false);
			roomManager.consumeMessage();
			refreshChatAfterSend();
		}
	}

	/**
	 * Sends the launcher's install-shortcut broadcast. The icon is the avatar bitmap when it is
	 * cached and not recycled, otherwise the app icon. 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK,
	 * and "duplicate" false asks the launcher for one shortcut. The launch intent carries the id
	 * so the app can open this room from the desktop.
	 */
	private void createDesktopShortcut(int skyId) {
		String uri = MPHttpClientImage.getAvatarUrl(skyId);
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		Bitmap iconBmp = HApplication.getInstance().getNotifyManager()
				.getBitmap(uri, true);
		if (iconBmp != null && !iconBmp.isRecycled()) {
			shortcutIntent
					.putExtra("android.intent.extra.shortcut.ICON", iconBmp);
		} else {
			shortcutIntent
					.putExtra(
							"android.intent.extra.shortcut.ICON_RESOURCE",
							Intent.ShortcutIconResource
									.fromContext(this, DrawableResources.app_icon));
		}
		shortcutIntent.putExtra("android.intent.extra.shortcut.NAME",
				roomManager.getRoomData().roomName);
		shortcutIntent.addFlags(268435456);
		shortcutIntent.putExtra("duplicate", false);
		Intent launchIntent = new Intent();
		launchIntent.addCategory("android.intent.category.LAUNCHER");
		launchIntent.setClassName(appContext,
				AppInfoInitUtil.getLauncherClassName());
		launchIntent
				.putExtra("msg_from_desktop_roomid_tag", true);
		launchIntent.putExtra("msg_from_desktop_roomid", skyId);
		shortcutIntent
				.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);
		sendBroadcast(shortcutIntent);
	}

	void setFlyScreenMode(boolean flag) {
		// Turning on also marks the fly guide as seen. Turning off acts only when fly mode is on,
		// so repeated calls do nothing.
		if (flag) {
			chatPannelBottom.setVisibility(View.VISIBLE);
			chatTextPanel.setFlyMode(true);
			flyScreenMode = true;
			AppPrefs.markGuideShown(getApplicationContext(), "show_fly_guider");
			chatInput.setHint(StringResourceIds.chat_room_edit_fly_hint);
		} else if (flyScreenMode) {
			chatTextPanel.setFlyMode(false);
			flyScreenMode = false;
			chatInput.setHint(StringResourceIds.chat_room_edit_hint);
		}
	}

	void setFanceTabVisible(boolean show) {
		// -1 means no toast if the fance panel has nothing to show.
		if (fanceTabHost != null)
			toggleTabHost(fanceTabHost, show, -1);
	}

	private boolean checkRoomAvailable(int toastRes) {
		boolean ok;
		// A host id of 0 or less means the room has no host; the given toast is shown.
		if (roomManager.getRoomData().showerId <= 0) {
			DialogHelper.showToastRes(this, toastRes);
			ok = false;
		} else {
			ok = true;
		}
		return ok;
	}

	void sendFlyScreenState(int state) {
		// Only the local check state changes; nothing is sent.
		ensureFlyScreenAction();
		flyScreenCheckAction.setState(state);
	}

	private void setGiftTabVisible(boolean show) {
		toggleTabHost(giftTabHost, show,
				StringResourceIds.gift_list_loading);
	}

	void requestGiftList(int payType) {
		if (needLoginChecker == null) {
			needLoginChecker = new VipAction(this);
		}
		// The check is skipped while a prop payment is in progress.
		if (propAction == null || !propAction.isPaying())
			needLoginChecker.startCheck(payType,
					roomManager.getRoomData().roomId,
					roomManager.getRoomData().loginType,
					roomManager.getRoomData().roomFlag,
					roomManager.getRoomData().loginLevel, false);
	}

	private void setChatPanelOpen(boolean open) {
		// Closing a panel that is already GONE does nothing. Opening hides the keyboard and closes
		// the gift and fance tabs; closing recomputes the bottom row.
		if (simleyPanelHelper.getPanelVisibility() != View.GONE || open) {
			if (open) {
				if (keyboardVisible) {
					hideKeyboard(chatInput);
				}
				setGiftTabVisible(false);
				setFanceTabVisible(false);
			} else {
				refreshBottomPanels();
			}
			simleyPanelHelper.setShown(Boolean.valueOf(open));
			updateChatPanelVisibility();
		}
	}

	private void updateHandsBadge(int count) {
		try {
			// handsCountText exists once initViews has run, so the badge branch is used only
			// before that. Above 0 the text shows the number with the selected background;
			// otherwise it shows the fixed text with the zero background, and the separate badge
			// stays hidden.
			if (handsCountText != null) {
				if (count > 0) {
					handsCountText
							.setText(String.valueOf(count));
					handsCountText
							.setBackgroundResource(DrawableResources.hands_btn_sel);
				} else {
					handsCountText
							.setText(StringDecryptor
									.decrypt("1ae5926a7be3b561",
											"57c249bb-8168-42a2-b47a-bf15849d7399"));
					handsCountText
							.setBackgroundResource(DrawableResources.hands_0);
				}
				handsCountBadge.setVisibility(View.GONE);
			} else if (count == 0) {
				handsCountBadge.setVisibility(View.GONE);
			} else {
				handsCountBadge
						.setText(String.valueOf(count));
				if (chatTextPanel.getCurrentTab() == 1
						|| chatTextPanel.getCurrentTab() == 0) {
					handsCountBadge.setVisibility(View.VISIBLE);
				}
				// Two-digit counts use the wide background: 12 uses hands_big_bg and 9 uses
				// hands_bg.
				if (count >= 10) {
					handsCountBadge.setBackgroundDrawable(getResources()
							.getDrawable(DrawableResources.hands_big_bg));
				} else {
					handsCountBadge.setBackgroundDrawable(getResources()
							.getDrawable(DrawableResources.hands_bg));
				}
			}
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	private void updateVolumeState(boolean toZero) {
		// The restore level is kept between calls; volumeMuted records this call so the next one
		// does not save a 0.
		savedStreamVolume = adjustStreamVolume(toZero, savedStreamVolume,
				volumeMuted, this);
		volumeMuted = toZero;
	}

	private void onBackAction() {
		// A user with no VIP money or no points goes straight to the quit prompt; extended rooms
		// without login offer the extension dialog first.
		if (hasInsufficientFunds()) {
			onQuitPressed();
		} else if (AppInfoInitUtil.isExtendedRoomMode()
				&& !roomManager.getRoomData().needsLogin()) {
			showExtensionDialog();
		} else {
			onQuitPressed();
		}
	}

	void sendBuyRequest(int chatCount) {
		// The pack size picks the product code through getPackCode, and the result goes to
		// giftPacksCallback.
		if (propAction == null) {
			propAction = new LegacySuperBagAction(this);
		}
		String catNo = getPackCode(chatCount);
		propAction.startPay(catNo, chatCount, 1, 0, null, giftPacksCallback);
	}

	void showOnlyVoiceMenu(boolean show) {
		// Showing zooms the overlay in, opens the fance tab if it is closed and starts the
		// fly-screen timer. Hiding cancels the timer, closes the fance tab, dismisses guides and
		// hides the host info.
		if (show && playerOverlay.getVisibility() != View.VISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(this,
					AnimResources.zoom_in);
			playerOverlay.setVisibility(View.VISIBLE);
			playerOverlay.startAnimation(anim);
			if (fanceTabHost != null && fanceTabHost.getVisibility() == View.GONE) {
				setFanceTabVisible(true);
			}
			startFlyScreenTimer();
		} else if (!show) {
			cancelFlyScreenTimer();
			if (fanceTabHost != null && fanceTabHost.getVisibility() == View.VISIBLE) {
				setFanceTabVisible(false);
			}
			playerOverlay.setVisibility(View.GONE);
			showGuideOverlay(null, null, null, false);
			hostInfoView.setVisibility(View.INVISIBLE);
		}
	}

	private void showExtensionDialog() {
		// A STYLE2 dialog is stripped to a hint and two buttons; each view is checked for null
		// before it is changed.
		CommonDialog dialog = new CommonDialog(this);
		dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
		dialog.getInputViews();
		TextView text1 = dialog.getTitleView();
		if (text1 != null) {
			text1.setVisibility(View.GONE);
		}
		EditText edit = dialog.getInputViews().inputView;
		if (edit != null) {
			edit.setVisibility(View.GONE);
		}
		TextView hint = dialog.getInputViews().titleView;
		if (hint != null) {
			hint.setText(StringResourceIds.taiku_room_ext_hint);
			hint.setVisibility(View.VISIBLE);
		}
		TextView tip = dialog.getInputViews().errorView;
		if (tip != null) {
			tip.setVisibility(View.GONE);
		}
		LinearLayout buttonLayout = dialog.getInputViews().buttonBar;
		if (buttonLayout != null) {
			buttonLayout.setVisibility(View.VISIBLE);
		}
		Button okButton = dialog.getInputViews().confirmButton;
		Button cancelButton = dialog.getInputViews().cancelButton;
		if (okButton != null) {
			okButton.setVisibility(View.VISIBLE);
			okButton.setText(StringResourceIds.taiku_room_go);
		}
		if (cancelButton != null) {
			cancelButton.setText(StringResourceIds.taiku_room_cancel);
			cancelButton.setVisibility(View.VISIBLE);
		}
		dialog.setOnButtonClickListener(new ExtensionDialogListener(this, okButton, cancelButton, dialog));
		dialog.showDialog();
	}

	void updateTabData(int dataType) {
		// 0 is online users, 1 VIP users and 20 guests; any other type passes null to the spinner,
		// gift panel and chat panel alike.
		Object data = null;
		switch (dataType) {
		case 0:
			data = roomManager.getOnlineUsers();
			break;
		case 1:
			data = roomManager.getVipUsers();
			break;
		case 20:
			data = roomManager.getGuestUsers();
			break;
		default:
			break;
		}
		memberSpinnerHelper.onItemSelected(data, dataType);
		giftPanelHelper.updateList(data, dataType);
		chatTextPanel.updateList(data, dataType);
	}

	void openShowerInfo(boolean isShower) {
		// Needs a host. true opens the host's page with ids and title as extras; false opens the
		// user's own page.
		if (checkRoomAvailable(StringResourceIds.taiku_not_view_shower_info)) {
			if (isShower) {
				RoomData roomData = roomManager.getRoomData();
				if (roomData != null) {
					Intent showerIntent = new Intent(this,
							UserInfoShowH5WebViewActivity.class);
					showerIntent.putExtra("skyid",
							Integer.toString(roomData.showerId));
					showerIntent.putExtra("showtype",
							UserInfoShowH5WebViewActivity.SHOWTYPE.SHOWER.ordinal());
					showerIntent.putExtra("roomid",
							Long.toString(roomData.roomId));
					showerIntent.putExtra("title", roomData.roomName);
					startActivityAndMark(showerIntent);
				}
			} else {
				startActivityAndMark(new Intent(this, UserInfoH5Activity.class));
			}
		}
	}

	final void exitAndReport() {
		// The room is closed first; a configured VIP entry then opens its room.
		closeRoom(true);
		reportVipAction();
	}

	void openUserInfoH5(int skyId) {
		Intent userInfoIntent = new Intent(this, UserInfoH5Activity.class);
		userInfoIntent.putExtra("tag_from", 1);
		// Only a positive id is passed, so 0 opens the user's own info.
		if (skyId > 0)
			userInfoIntent.putExtra("tag_skyid", skyId);
		startActivityAndMark(userInfoIntent);
	}

	void updateFocusButton(boolean followed) {
		// In session state zero the button always shows as not followed. The Boolean tag is what
		// toggleFocusButton reads next time.
		boolean on = UserSession.isStateZero() ? false : followed;
		String txt = getResources().getString(StringResourceIds.focus);
		if (on) {
			Drawable d = getResources().getDrawable(DrawableResources.icon_focused);
			d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
			String focusedText = getResources().getString(StringResourceIds.focused);
			focusText.setText(focusedText);
			focusText.setCompoundDrawables(null, d, null, null);
			focusText.setTag(Boolean.valueOf(true));
		} else {
			Drawable d = getResources().getDrawable(DrawableResources.icon_un_focus);
			d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
			focusText.setText(txt);
			focusText.setCompoundDrawables(null, d, null, null);
			focusText.setTag(Boolean.valueOf(false));
		}
		if (fancePanelHelper != null)
			fancePanelHelper.updateFocus();
	}

	private void openRoomRank() {
		// The room is closed before page 5 is chosen in the main pages.
		closeRoom(true);
		PageFragmentManager.getInstance().selectPage(5);
	}

	void showGiftPacksDialog(int pointCount) {
		// A new dialog replaces any earlier one, and the pack size fills both places in the button
		// text.
		giftPacksDialog = new GiftPacksDialog(this);
		giftPacksDialog.setOnPackClickListener(giftClickListener);
		int packCount = getPackCount(pointCount);
		String btnText = getString(
				StringResourceIds.taiku_giftpacks_point, Integer.valueOf(packCount),
				Integer.valueOf(packCount));
		giftPacksDialog.setPack(GiftPacksDialog.PackType.POINTPACK, btnText);
		giftPacksDialog.showDialog();
	}

	private void restoreChatFocus(boolean saveState) {
		// onPause saves whether the input had focus and onResume gives it back once, then clears
		// the flag.
		if (chatInput != null) {
			if (saveState) {
				if (chatInput.isFocused()) {
					chatFocusPending2 = true;
				}
			} else if (chatFocusPending2) {
				chatInput.requestFocus();
				chatFocusPending2 = false;
			}
		}
	}

	private void reportVipAction() {
		VipEntry vipEntry = DataCenter.getInstance(appContext).getVipEntry();
		if (vipEntry != null) {
			int roomId = vipEntry.getRoomId();
			loadRoomData("vip", vipEntry.getSkyId(), roomId);
		}
	}

	/** A paid vote for a host: the host's name is shown over the room. */
	void handleLocalMagicEffect(int targetId, String hostName) {
		Toast.makeText(this, hostName, Toast.LENGTH_SHORT).show();
	}

	void showPointPacks(int pointCount) {
		showGiftPacksDialog(pointCount);
	}

	private void registerUserListener(boolean register) {
		// The observer is made once but is added only in session state two.
		if (userListener == null) {
			userListener = new RoomCountObserver(this);
		}
		if (UserSession.isStateTwo()) {
			UserSession.getInstance().getOrCreateAccountInfo()
					.addUserListener(userListener, register);
		}
	}

	final void registerBalanceListener(boolean register) {
		// Also used to ask for a fresh balance before dialogs and after payments.
		if (balanceListener == null) {
			balanceListener = new RoomOnlineCountObserver(this);
		}
		if (UserSession.isStateTwo()) {
			UserSession.getInstance().getOrCreateAccountInfo()
					.addBalanceListener(balanceListener, register);
		}
	}

	private boolean hasInsufficientFunds() {
		// True when VIP money is 0 or less, or else when points are 0 or less.
		boolean hasEnough = UserSession.getInstance().getOrCreateAccountInfo().vipMoney <= 0;
		if (!hasEnough)
			hasEnough = UserSession.getInstance().getOrCreateAccountInfo().points <= 0;
		return hasEnough;
	}

	final void incrementHandsCount() {
		setHandsCount(handsCount + 1);
	}

	final void showPointsResult(boolean ok) {
		String txt;
		if (ok)
			txt = getString(StringResourceIds.taiku_giftpacks_point_succ);
		else
			txt = getString(StringResourceIds.taiku_giftpacks_point_fail);
		if (txt != null)
			DialogHelper.showToast(this, txt);
	}

	private void initPlayerViewsHolder() {
		// Rooms that need binding show the notice and turn chatEnabled off.
		bindChecker = new RoomGuideHelper(appContext, roomManager.getRoomData(),
				userStatusListener);
		if (bindChecker.needsBind()) {
			chatTextPanel.setNoticeVisibility(View.VISIBLE);
			chatTextPanel.showNotice();
			chatEnabled = false;
		} else {
			chatTextPanel.setNoticeVisibility(View.GONE);
			chatEnabled = true;
		}
	}

	final void showGiftChatResult(boolean ok) {
		// Only a vote-pack result ("038") shows a toast; the code is reset after every call.
		if ("038".equals(lastRequestCode)) {
			String txt;
			if (ok) {
				txt = getString(StringResourceIds.taiku_giftpacks_chat_succ,
						Integer.valueOf(chatPackDelayMs));
			} else {
				txt = getString(StringResourceIds.taiku_giftpacks_chat_fail);
			}
			if (txt != null) {
				DialogHelper.showToast(this, txt);
			}
		}
		lastRequestCode = "-1";
	}

	private void initAdapter() {
		// The adapter needs noticeScrollView and scrollText, so onCreate calls this after
		// initViews.
		playerAdapter = new PlayerListAdapter(
				this, noticeScrollView, scrollText, messageList,
				roomManager.getNoticeList());
	}

	private boolean isInputFilled() {
		// Input counts as in use when it has text or the input method is active on it;
		// showGuideOverlay then holds back most guides.
		if (chatInput.length() > 0)
			return true;
		InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		return imm.isActive(chatInput);
	}

	private void cancelFlyScreenTimer() {
		mainHandler.removeMessages(115);
	}

	final void startFlyScreenTimer() {
		// Restarting removes any pending message 115 first, so only one fly-screen timeout is
		// queued.
		cancelFlyScreenTimer();
		mainHandler.sendEmptyMessageDelayed(115, flyScreenDelayMs);
	}

	private void initActionObjects() {
		// Both senders must exist before initViews, which sends a picture request through
		// messageSender.
		messageSender = new CommandSender(this);
		msgDispatcher = new IntRequester(this);
	}

	private void initPlayerViews() throws Exception {
		playerContainer = findViewById(ViewIds.includePlay);
		// Voice mode height is the starting layout.
		setPlayerHeightRatio(0.75F);
		defaultBgView = playerContainer.findViewById(ViewIds.imgDefaultBg);
		returnLiveButton = (Button) playerContainer
				.findViewById(ViewIds.returnLiveBtn);
		defaultBgView.setVisibility(View.INVISIBLE);
		returnLiveButton.setOnClickListener(this);
		backButton = (ImageButton) playerContainer
				.findViewById(ViewIds.imgBtnBack);
		backButton.setOnClickListener(this);
		hostButton = (ImageButton) playerContainer
				.findViewById(ViewIds.imgBtnHost);
		hostButton.setOnClickListener(this);
		playerOverlay = playerContainer.findViewById(ViewIds.player_overlay);
		playerOverlay.setVisibility(View.GONE);
		noticeMarquee = (MarqueeTextView) playerContainer
				.findViewById(ViewIds.queeTxtNotify);
		marqueeIcon = (ImageView) playerContainer
				.findViewById(ViewIds.queeTxtIc);
		marqueeLayout = playerContainer.findViewById(ViewIds.queeTxtLayout);
		handsNumberText = (TextView) playerContainer
				.findViewById(ViewIds.hands_number_txt);
		handsNumberText.setText(String.valueOf(handsCount));
		handsResultLayout = (TextView) playerContainer
				.findViewById(ViewIds.hands_total_result_layout);
		marqueeIcon.setOnClickListener(this);
		noticeMarquee.setOnViewStatusChangeListener(new MarqueeStatusListener(
				this));
		initHostInfo();
		initNotice();
		shareView = playerContainer.findViewById(ViewIds.textShare);
		shareView.setOnClickListener(this);
		focusText = (TextView) playerContainer.findViewById(ViewIds.textFocus);
		focusText.setOnClickListener(this);
		voteText = (TextView) playerContainer.findViewById(ViewIds.textVote);
		voteText.setOnClickListener(this);
		VoteInfo vote = ActivityHelper.getInstance(
				AppInfoInitUtil.getAppContext()).getVoteInfo();
		// The vote button shows only when vote info exists and is not closed.
		if (vote == null) {
			voteText.setVisibility(View.GONE);
		} else if (vote.isClosed()) {
			voteText.setVisibility(View.GONE);
		} else {
			voteText.setVisibility(View.VISIBLE);
		}
		douNiuIconLayout = playerContainer.findViewById(ViewIds.douNiuIcon_layout);
		douNiuIcon = (ImageView) playerContainer.findViewById(ViewIds.douNiuIcon);
		douNiuIcon.setOnClickListener(this);
		if (hasDouNiuGame()) {
			douNiuIcon.setVisibility(View.VISIBLE);
		} else {
			douNiuIcon.setVisibility(View.GONE);
		}
		roomMenuLayout = (LinearLayout) playerContainer.findViewById(ViewIds.room_menu);
		showerInfoText = (TextView) playerContainer.findViewById(ViewIds.showerInfo);
		showerInfoText.setOnClickListener(this);
		onlyVoiceText = (TextView) playerContainer.findViewById(ViewIds.onlyVoice);
		onlyVoiceText.setOnClickListener(this);
		helpText = (TextView) playerContainer.findViewById(ViewIds.helpView);
		helpText.setOnClickListener(this);
		speakTaskAction = new AnimatedMenuAction(this, roomMenuLayout);
		int roomId = roomManager.getRoomData().roomId;
		// Uses the room id, so room data must be bound before onCreate reaches initViews.
		menuAction = new TaskProgressController(this, playerContainer, roomId);
		voteAction = new TaikuVoteAction(this);
	}

	public void followRoom() {
		// Sends a follow request (true); the ScoreAction reports to mainHandler. It is skipped in
		// startMode.
		if (!startMode) {
			if (bottomMenuAction == null) {
				bottomMenuAction = new ScoreAction(this);
				bottomMenuAction.setMessageListener(mainHandler);
			}
			bottomMenuAction.requestHotList(roomManager.getRoomData().roomId, true, true);
		}
	}

	public void setSurfaceState(int mode, int tabId, boolean usePoints) {
		// The arguments change order: the second argument becomes the first for play.
		// sendGiftRequest passes quantity then gift id, so a gift 305 sent 3 times plays play(305,
		// 3, true).
		surfaceHelper.play(tabId, mode, usePoints);
	}

	public void handleChatPosition(int position, DisplayItem item, boolean flagToggle) {
		Logger.log("RoomActivity", "pos=" + position + "," + item.getSubtitle());
		// Items that are not checked are dropped before any slot is handled.
		if (!item.isChecked()) {
			return;
		}
		switch (position) {
		case 0:
			if (item == null) {
				break;
			}
			// Live slot-0 items play their effects. Fly words become a top banner; gifts with a
			// type above 0 play their effect unless enabled; type-0 gifts add to the hands result
			// when enabled and otherwise add one hand.
			if (!flagToggle) {
				if (item instanceof FlyWordText) {
					showTopTip((new StringBuilder(String
							.valueOf(((FlyWordText) item).getTitle().toString())))
							.append((Object) ((FlyWordText) item).getSubtitle()).toString());
				} else if (item instanceof RoomGiftViewText) {
					if (((RoomGiftViewText) item).getGiftType() > 0) {
						boolean history = ((RoomGiftViewText) item).isEnabled();
						if (!history)
							setSurfaceState(
									((RoomGiftViewText) item).getGiftNumber(),
									((RoomGiftViewText) item).getGiftType(),
									history);
					}
					if (((RoomGiftViewText) item).getGiftType() == 0) {
						if (((RoomGiftViewText) item).isEnabled())
							addHandsResult();
						else
							incrementHandsCount();
					}
				}
			}
			addChatItem(item, true, item.isEnabled());
			break;
		case 1:
			if (item == null)
				break;
			// Slot 1 consumes one queued message only for live items and only while chat is
			// enabled, then refreshes private state.
			if (addChatItem(item, false, item.isEnabled())) {
				if (!flagToggle && chatEnabled) {
					roomManager.consumeMessage();
				}
				refreshChatAfterSend();
			}
			break;
		case 2:
			// Slot 2 adds title and subtitle to the scrolling marquee and shows its layout.
			if (!flagToggle) {
				SpannableStringBuilder spanBuilder = SpannableStringBuilder
						.valueOf(item.getTitle());
				spanBuilder.append(item.getSubtitle());
				marqueeLayout.setVisibility(View.VISIBLE);
				if (noticeMarquee != null) {
					noticeMarquee.addText(spanBuilder);
				}
			}
			break;
		case 3:
			if (item != null) {
				dispatchChatAction(position, item);
			}
			break;
		case 4:
			if (item != null) {
				dispatchChatAction(position, item);
			}
			break;
		case 5:
			if (item != null) {
				// Slot 5 also consumes one queued message.
				dispatchChatAction(position, item);
				roomManager.consumeMessage();
			}
			break;
		case 7:
			if (item != null) {
				dispatchChatAction(position, item);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Messages arriving after onDestroy are dropped, because mainHandler is null by then.
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (mainHandler != null) {
			// msg is still being dispatched here, so a copy is what goes on.
			mainHandler.sendMessage(Message.obtain(msg));
		}
	}

	public void closeRoomActivity(boolean closeSession, int resultCode) {
		Logger.log("RoomActivity", "closeRoomActivity");
		// Runs once. The room session is closed when asked to or when RoomManager requires it on
		// exit. A resultCode of 0 or less finishes the activity; closeRoom always passes -1.
		if (!roomClosed) {
			leaveRoomSession();
			roomClosed = true;
			if (roomManager.needCloseOnExit() ? true : closeSession)
				leaveRoom();
			if (keyboardLayout != null)
				keyboardLayout.setOnkbdStateListener(null);
			closeRoomSession();
			if (actionMenuHelper != null) {
				actionMenuHelper.release();
			}
			hideHandsResult();
			resumeSpeakTask();
			AppPrefs.setRoomClosed(true);
			if (resultCode <= 0)
				finish();
		}
	}

	public void unfollowRoom() {
		// Same request as followRoom with the flag false.
		if (!startMode) {
			if (bottomMenuAction == null) {
				bottomMenuAction = new ScoreAction(this);
				bottomMenuAction.setMessageListener(mainHandler);
			}
			bottomMenuAction.requestHotList(roomManager.getRoomData().roomId, false, true);
		}
	}

	public void closeRoom(boolean closeSession) {
		closeRoomActivity(closeSession, -1);
	}

	public void updatePopGiving(int popCount) {
		if (popGivingAction != null)
			popGivingAction.updateCount(popCount);
	}

	public void setAudioMode(boolean enable) {
		// Volume changes only after the voice dialog exists: true mutes the music stream and false
		// restores it.
		if (iatDialogObject != null)
			updateVolumeState(enable);
	}

	public boolean menuToggleVideo(boolean showVideo) {
		Logger.log("RoomActivity", "menuIsCloseVideo");
		// Always returns true; the buttons and video follow the new mode.
		if (showVideo) {
			roomManager.setMediaMode(1);
		} else {
			roomManager.setMediaMode(2);
		}
		updateMediaButtons();
		return true;
	}

	@Override
	public void onLoginSuccess() {
		// A fresh login closes the room with its session.
		super.onLoginSuccess();
		closeRoom(true);
	}

	public void releaseResources() {
		msgDispatcher.stop();
		hideNotifyBanner();
	}

	public void showPropCard() {
		if (helperAction == null) {
			helperAction = new LargeBagPayAction(this);
		}
		helperAction.startPay(null);
	}

	public void onQuitPressed() {
		// The first press sets exitPending, posts RoomFlagResetTask after 2000 ms and shows a
		// toast. A press while exitPending is set closes the room.
		Handler exitHandler = new Handler();
		RoomFlagResetTask exitRunnable = new RoomFlagResetTask(this);
		if (!exitPending) {
			exitPending = true;
			exitHandler.removeCallbacks(exitRunnable);
			exitHandler.postDelayed(exitRunnable, 2000L);
			DialogHelper.showToastRes(appContext, StringResourceIds.taiku_quite_app);
		} else {
			exitPending = false;
			exitHandler.removeCallbacks(exitRunnable);
			closeRoomOnExit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// The share action may take the result; super gets it only when there is no share action
		// or the share action did not take it.
		if (shareAction != null ? !shareAction.onActivityResult(requestCode, resultCode, intent) : true) {
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	/**
	 * Empty, so the default finish never runs; back is handled in onKeyDown and onKeyUp.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View view) {
		if (view == backButton) {
			// The fly-screen check action may take the back tap first; otherwise the room closes
			// with its session.
			if ((flyScreenCheckAction == null || !flyScreenCheckAction.handleBack())
					&& !canSkipBack()) {
				closeRoom(true);
			}
		} else if (view != titleText) {
			// Tapping the video closes the gift panel, runs the login check and toggles the voice
			// menu overlay.
			if (view == videoView) {
				hideGiftPanelIfShown();
				checkLoginForRoomEntry();
				if (playerOverlay.getVisibility() == View.VISIBLE)
					showOnlyVoiceMenu(false);
				else
					showOnlyVoiceMenu(true);
			} else if (view == guideOverlay) {
				showGuideOverlay(null, null, null, false);
			} else if (view == marqueeIcon) {
				showGuideOverlay(marqueeIcon, new Point(0, 0),
						getString(StringResourceIds.new_guider_marquee),
						true);
				AppPrefs.markGuideShown(getApplicationContext(),
						"show_marquee_guider");
			} else if (view == colorBar) {
				if (colorPopup.isShowing()) {
					colorPopup.dismiss();
				} else {
					colorPopup.show(colorBar);
				}
			} else if (view == helpText) {
				openHelpPage();
			} else {
				onSendClick(view);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		// Item ids are the array indexes given in onCreateContextMenu: 0 removes the contact, 1
		// moves it to the top, 2 clears the cache.
		switch (item.getItemId()) {
		case 0:
			PrivateChatCache.getInstance().removeContact(menuInfo.position);
			return true;
		case 1:
			PrivateChatCache.getInstance().moveToTop(menuInfo.position);
			return true;
		case 2:
			PrivateChatCache.getInstance().clear();
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		Logger.log("RoomActivity", "oncreate");
		super.onCreate(bundle);
		// The order matters: the senders exist before initViews, and room data is bound before the
		// views read it.
		appContext = this;
		emoticonHelper = new EmoticonHelper();
		setContentView(LayoutIds.room);
		initActionObjects();
		giftManager = DataCenter.getInstance(this);
		userSession = UserSession.getInstance();
		roomManager = RoomManager.getInstance();
		statusReporter = new ConnectionStatusReporter(roomManager);
		roomActionHelper = new RechargeAction2(this);
		// Users at level 5 or above get no automatic kick-egg countdown.
		if (userSession.getOrCreateAccountInfo().getLevel() >= 5) {
			showHandsTip = false;
		}
		initKickEggDelay();
		// Session state one marks the login as expired, closes the room through onLoginSuccess and
		// returns before any views exist.
		if (UserSession.isStateOne()) {
			AppInfoInitUtil.loginExpired = true;
			onLoginSuccess();
			return;
		}
		if (1 == getIntent().getIntExtra("start", 1)) {
			startMode = true;
		} else {
			propAction = new LegacySuperBagAction(this);
		}
		roomManager.getRoomData().bindActivity(this);
		initViews();
		if (AppInfoInitUtil.isScreenReceiverEnabled())
			registerScreenReceiver();
		sendRoomInfoRequest();
		handsResultAction = new AnimationQueue(this);
		needRefresh = true;
		initPlayerViewsHolder();
		initAdapter();
		// Message 4150 is posted to uiHandler after 60000 ms.
		uiHandler.sendEmptyMessageDelayed(4150, 60000L);
		lifecycleTracker = new TopActivityWatcher(this,
				RoomActivity.class.getName());
		lifecycleTracker.start();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		String menuTitles[] = getResources().getStringArray(ViewResources.contact_menu);
		// Each title's index becomes its item id.
		for (int i = 0; i < menuTitles.length; i++) {
			menu.add(0, i, 0, menuTitles[i]);
		}
	}

	@Override
	protected void onDestroy() {
		// mainHandler is emptied and removed from RoomManager before closeRoom, so no queued
		// message runs during teardown. closeRoom does nothing if the room is already closed.
		unregisterScreenReceiver();
		if (popGivingAction != null)
			popGivingAction.release();
		if (mainHandler != null)
			mainHandler.removeCallbacksAndMessages(null);
		roomManager.removeHandler(mainHandler);
		if (chatTextPanel != null)
			chatTextPanel.destroy();
		if (playerAdapter != null)
			playerAdapter.release();
		closeRoom(true);
		closeRoomSession();
		if (cursor != null) {
			cursor.close();
			cursor = null;
		}
		if (propAction != null) {
			propAction.release();
		}
		releaseGuideHelper();
		RankNotifier.getInstance().resetFlags();
		super.onDestroy();
		if (guideListenerHolder != null) {
			GuiderManager.getInstance().removeListener(guideListenerHolder);
		}
		if (mediaGuider != null) {
			mediaGuider.cancelTimer();
		}
		if (offlineOverlay != null) {
			offlineOverlay.release();
		}
		// The music volume is restored before the listeners go.
		updateVolumeState(false);
		UserSession.getInstance().getOrCreateAccountInfo()
				.removeUserListener(userListener);
		UserSession.getInstance().getOrCreateAccountInfo()
				.removeBalanceListener(balanceListener);
		statusReporter.report(3);
		if (needLoginChecker != null) {
			needLoginChecker.onDestroy();
		}
		hideRankPanel();
		cancelTimeoutTimer();
		dismissAllDialogs();
		unregisterBalanceListener();
		unregisterUserChatListener();
		// Set to null last; later callbacks check it for null.
		mainHandler = null;
		ConstUtils.GLOBAL_NEED_CLOSE_ROOM = false;
		if (lifecycleTracker != null)
			lifecycleTracker.stop();
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterview, View v, int pos,
			long id) {
		Logger.log("RoomActivity", "onItemSelected POS=" + pos);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Back is always consumed here. If no popup closed, backPressed lets onKeyUp act on the
		// release.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (!closePopup(false))
				backPressed = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Cancelled key events are consumed without any action.
		boolean isCanceled = (event.getFlags() & KeyEvent.FLAG_CANCELED) != 0;
		if (isCanceled) {
			return handled;
		}
		if (KeyEvent.KEYCODE_BACK == keyCode && backPressed) {
			// Back is handled in this order: the kick egg, then any open panel, then the
			// fly-screen check, then onBackAction.
			if (kickEggAction == null || !kickEggAction.handleBack()) {
				if (hasOpenPanel()) {
					setGiftTabVisible(false);
					setChatPanelOpen(false);
					setFanceTabVisible(false);
				} else if ((flyScreenCheckAction == null
						|| !flyScreenCheckAction.handleBack()) && !canSkipBack()) {
					onBackAction();
					return false;
				}
				backPressed = false;
			}
		} else {
			handled = super.onKeyUp(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterview) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing mutes the music stream and saves the input focus.
		updateVolumeState(true);
		restoreChatFocus(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The app state is set to 3. The voice dialog's mute is released and volume restored
		// before the handler is attached.
		ConstUtils.GLOBAL_DATA_RECORD_APP_STATE = 3;
		setAudioMode(false);
		updateVolumeState(false);
		resumeGiftPanel();
		restoreChatFocus(false);
		if (shareAction != null) {
			shareAction.onResume();
		}
		roomManager.addHandler(mainHandler);
		refreshRoomPic();
		// Entering finishes with onRoomEntered; while entering, only progress shows.
		if (roomManager.isEntered()) {
			Logger.log("RoomActivity", "resume 1");
			onRoomEntered();
			checkMediaOnEnter();
		} else if (roomManager.isEntering()) {
			Logger.log("RoomActivity", "resume 2");
			showProgressDialog(StringResourceIds.room_entering);
		} else {
			Logger.log("RoomActivity", "resume 3");
		}
		statusReporter.report(1);
		startedActivity = false;
		updateStatusBarNotify();
		// A global close request set elsewhere closes the room when the screen returns.
		if (ConstUtils.GLOBAL_NEED_CLOSE_ROOM)
			closeRoom(true);
	}

	/**
	 * A fly-screen message went out (ok) or was refused. After a success the input leaves the
	 * fly-screen form; the fly-screen button is refreshed either way.
	 */
	final void onFlyScreenSent(boolean ok) {
		if (ok) {
			chatTextPanel.setFlyMode(false);
			chatInput.setHint(StringResourceIds.chat_room_edit_hint);
		}
		updateFlyScreenButton();
	}

	/**
	 * After a gift or a payment the panel shows the new points and gold.
	 */
	final void refreshGiftPanel() {
		giftPanelHelper.refreshPoints();
		giftPanelHelper.refreshGold();
	}

	/**
	 * The balance is loaded again and reported to balanceListener.
	 */
	final void refreshBalance() {
		registerBalanceListener(true);
	}

	/**
	 * The server changed the user's points (silver) or state flag: the gift panel shows the new
	 * points.
	 */
	final void applyUserFlag(int flag) {
		giftPanelHelper.refreshPoints();
	}

	/**
	 * Media step 1: the media server answered; the video is shown and the buttons follow.
	 */
	final void handleMediaConnected() {
		roomManager.attachVideo(videoView);
		updateMediaButtons();
	}

	/**
	 * The host's microphone went on or off: the offline overlay and buttons follow.
	 */
	final void updateMicState(boolean on) {
		updateMediaButtons();
	}

	/**
	 * Starts the media of the room (RoomManager starts it only while it is offline). value is the
	 * number the message carried (the online count on reply 123).
	 */
	final void startMedia(int value) {
		roomManager.startMedia();
	}

	/**
	 * A checked fly-screen message goes out as its gift (command 9101) with the text.
	 */
	final void sendChatMessage(FlyScreenRequest request) {
		roomManager.sendRoomCommand(roomManager.getRoomData().showerId, request.content,
				(short) request.command, request.type);
	}

	final void showScoreInfo(String info) {
		DialogHelper.showToastOnce(this, info);
	}

	/**
	 * The user's own nickname, edited in the nickname dialog.
	 */
	final void showModifyNameDialog(String nick) {
		new NickNameAction(this).requestNick(nick, mainHandler);
	}

	public void onShowMenu(View view) {
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Message 51 goes to mainHandler on every start.
		mainHandler.sendEmptyMessage(51);
	}

	@Override
	protected void onStop() {
		Logger.log("RoomActivity", "onStop");
		// The gift panel pauses before super.onStop.
		pauseGiftPanel();
		super.onStop();
		// A screen opened by this app only pauses the room (status 7); anything else removes the
		// handler and leaves the session (status 2).
		if (startedActivity) {
			pauseRoomSession();
			statusReporter.report(7);
		} else {
			roomManager.removeHandler(mainHandler);
			leaveRoomSession();
			statusReporter.report(2);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at run time; callers write
		// throw sneakyThrow(e) so the compiler sees a statement that always throws.
		throw (T) thrown;
	}
}
