/*
 * Connects a room chat socket, a media socket and an audio/video player, and fans their events out
 * to three listener lists: room lifecycle, UI panels and media connection. Chat socket packets
 * arrive through onMessage, which routes each category to a typed handler. Those handlers update
 * users, seats and a set of capped message lists, then notify the UI listeners. Status, kick,
 * error, disconnect and join callbacks go to the room listeners. setUserManager must be called
 * before any user packet arrives or clearMessages runs. startPlayback also needs currentSession to
 * be set.
 */
package com.solrilix.roomclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.solratra.av.VideoSurfaceView;
import com.solratra.view.DisplayItem;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.v.HApplication;
import com.solrilix.data.RoomStatusDataObserver;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomUserManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.login.LoginAccount;
import com.solrilix.network.httpclient.login.LoginCredentials;
import com.solrilix.network.httpclient.room.RoomSession;
import com.solrilix.player.PlaybackListener;
import com.solrilix.socket.PacketConstants;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.struct.room.FlagSet;
import com.solrilix.struct.room.MicUser;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomCheckReply;
import com.solrilix.struct.room.RoomCountReply;
import com.solrilix.struct.room.RoomEnterMessage;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.struct.room.RoomItemUpdate;
import com.solrilix.struct.room.RoomMessage;
import com.solrilix.struct.room.RoomMessageEvent;
import com.solrilix.struct.room.RoomNotifyMessage;
import com.solrilix.struct.room.RoomOrderStore;
import com.solrilix.struct.room.RoomCounters;
import com.solrilix.struct.room.RoomQueueUpdate;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.RoomResponseParser;
import com.solrilix.struct.room.RoomSongOrdered;
import com.solrilix.struct.room.RoomSongRemoved;
import com.solrilix.struct.room.RoomStatsMessage;
import com.solrilix.utils.MessageFactory;
import com.solrilix.utils.RoomMsgRuleText;
import com.solrilix.utils.RoomMsgViewText;
import com.solrilix.utils.RoomUserViewText;
import com.solrilix.utils.Utils;
import com.solrilix.view.WelcomeView;
import com.protect.str.StringDecryptor;
import com.sky.mpchat.av.AVPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RoomClient
		implements PlaybackListener, RoomMessageListener, RoomEventListener, RoomStatusListener, PacketConstants {
	/**
	 * Chat and control socket; every send path first checks its isInRoom and returns -1 when it is
	 * false.
	 */
	private PcRoomSocket netClient;
	/**
	 * Holds the server's online count plus the local count of user list 1, as computed in
	 * onRoomMessage; getOnlineCount reads it.
	 */
	private int onlineCount = 0;
	/**
	 * Stream mode; only the value 2 lets retryPlayback and scheduleHeartbeat act; enterRoom resets
	 * it to 1 and onRoomStatusChanged stores modes 1 to 4.
	 */
	private int quality = 1;
	/**
	 * Each list is a capped buffer whose capacity hint equals its cap: when full, the oldest entry
	 * (index 0) is removed before adding; normal, system and interact hold 25, gift, notice,
	 * private and vip hold 10, barrage holds 100.
	 */
	private List<DisplayItem> normalMessages = new ArrayList<DisplayItem>(25);
	private List<DisplayItem> systemMessages = new ArrayList<DisplayItem>(25);
	private List<DisplayItem> giftMessages = new ArrayList<DisplayItem>(10);
	private List<DisplayItem> interactMessages = new ArrayList<DisplayItem>(25);
	private List<DisplayItem> noticeMessages = new ArrayList<DisplayItem>(10);
	private List<DisplayItem> privateMessages = new ArrayList<DisplayItem>(10);
	private List<DisplayItem> vipMessages = new ArrayList<DisplayItem>(10);
	private List<DisplayItem> barrageMessages = new ArrayList<DisplayItem>(100);
	/**
	 * Static, so shared by every instance; while true, the next qualifying system chat message
	 * sets the welcome view's room name and clears the flag.
	 */
	public static boolean pendingAnnounce = false;

	private RoomUserManager userManager;
	private RoomInfo2 roomInfo;
	/**
	 * Searched by getServerEntry; replaced wholesale by setServerList, so the caller's list is
	 * held directly.
	 */
	private List<LoginCredentials> serverList = new ArrayList<LoginCredentials>();
	/**
	 * Replaced in full on every seat list packet.
	 */
	private List<MicUser> micUsers = new ArrayList<MicUser>();
	/**
	 * Receives message 131073 posted by scheduleHeartbeat.
	 */
	private final Handler handler = new RoomMessageHandler(this);
	private final List<RoomLifecycle> roomListeners = new ArrayList<RoomLifecycle>();
	private final List<RoomUiCallback> messageListeners = new ArrayList<RoomUiCallback>();
	/**
	 * Package-visible so helper classes in this package can reach the media listeners.
	 */
	final List<MediaCallback> connectionListeners = new ArrayList<MediaCallback>();

	/**
	 * Sent as the room type argument when the video socket connects.
	 */
	private String roomType = "11";
	Context context;

	private SharedPreferences prefs;
	AVPlayer player;
	/**
	 * Listener the video socket reports to; it forwards events back into this client.
	 */
	private final MediaCallback clientListener = new RoomEventForwarder(this);
	private int retryCount = 0;

	/**
	 * Registered in initPrefs on the "mpchat" preferences file.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener prefListener = new QualityPrefListener(this);
	private PcRoomMediaSocket videoClient;

	/**
	 * Wiring order matters: sockets and player are built first, then this object is set as the
	 * chat socket's event, message and status listener, and only then are preferences initialised.
	 */
	public RoomClient(Context context) {
		this.netClient = new PcRoomSocket(context);
		this.context = context;
		this.player = new AVPlayer();
		this.player.feedRenderer(this);
		this.videoClient = new PcRoomMediaSocket(context);
		videoClient.setListener(clientListener);
		this.netClient.setEventListener(this);
		this.netClient.setMessageListener(this);
		this.netClient.setStatusListener(this);
		initPrefs();
	}

	/**
	 * Clears the normal, system, gift and interact lists and every managed user; notice, private,
	 * vip and barrage lists are kept; userManager must be non-null here.
	 */
	private void clearMessages() {
		this.normalMessages.clear();
		this.systemMessages.clear();
		this.giftMessages.clear();
		userManager.clearAll();
		this.interactMessages.clear();
	}

	/**
	 * Does nothing until currentSession is set; a busy video socket is stopped before reconnecting
	 * so only one stream connection exists, and a playing player is stopped so start begins fresh.
	 */
	final void startPlayback() {
		if (this.currentSession != null) {
			if (!this.videoClient.isIdle()) {
				this.videoClient.stop(true);
			}
			this.videoClient.connect(this.currentSession.getHost(), this.currentSession.getPort(),
					UserSession.getInstance().getOrCreateAccountInfo().userId, this.roomType,
					this.currentSession.getStreamKey());
			this.videoClient.open();
			if (this.player.isPlaying()) {
				this.player.stop();
			}
			this.player.start();
		}
	}

	/**
	 * Acts only when connected with quality 2; if the video socket is still busy it reports error
	 * -10006 to the media listeners instead of restarting, otherwise it runs startPlayback.
	 */
	final void retryPlayback() {
		try {
			if (isConnected() && isReady() && getQuality() == 2) {
				if (!this.videoClient.isIdle()) {
					notifyConnectionError(-10006,
							StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
				} else {
					startPlayback();
				}
			}
		} catch (Throwable thrown) {
			// Any failure, checked or not, propagates unchanged to the caller.
			throw rethrow(thrown);
		}
	}

	private void initPrefs() {
		this.prefs = this.context.getSharedPreferences("mpchat", Context.MODE_PRIVATE);
		// The listener is registered before saveQuality writes, so the change listener may be
		// notified of that first write.
		this.prefs.registerOnSharedPreferenceChangeListener(prefListener);
		saveQuality();
	}

	private void saveQuality() {
		SharedPreferences.Editor editor = this.prefs.edit();
		// Stores 0 only when neither a network nor Wi-Fi connection is reported, otherwise 1;
		// commit writes synchronously.
		int qualityPref = !Utils.isNetworkConnected(this.context) && !Utils.isWifiConnected(this.context) ? 0 : 1;
		editor.putInt("quality", qualityPref);
		editor.commit();
	}

	/**
	 * Builds the notice text for a kick or mute event. Kinds -5/-10 are kicks, -8/-11 are mutes
	 * and -9/-12 lift a mute; the first of each pair is the self case. Any other kind returns the
	 * default string unchanged. Self texts are formatted with the anchor name only. Other texts
	 * also include the actor: the localized "you" word when isSelf, otherwise the response's
	 * avatar field.
	 */
	private String buildRoomHint(int kind, boolean isSelf, RoomResponse resp) {
		try {
			String notice = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			String anchor = " " + resp.getAnchorName() + " ";
			HApplication app = HApplication.getInstance();
			String actor = isSelf ? app.getString(StringResourceIds.you) + " " : resp.getAnchorAvatar() + " ";
			switch (kind) {
			case -5:
			case -10:
				notice = isSelf ? String.format(app.getString(StringResourceIds.taiku_room_hint_kickoff_slef), anchor)
						: String.format(app.getString(StringResourceIds.taiku_room_hint_kickoff), actor, anchor);
				break;
			case -9:
			case -12:
				notice = String.format(app.getString(StringResourceIds.taiku_room_hint_nosay_relieve), actor, anchor);
				break;
			case -8:
			case -11:
				if (isSelf) {
					notice = String.format(app.getString(StringResourceIds.taiku_room_hint_nosay_self), anchor);
				} else {
					notice = String.format(app.getString(StringResourceIds.taiku_room_hint_nosay), actor, anchor);
					// Example: kind -11 with a RoomEnterMessage payload whose room id is 42 gives
					// the mute text followed by the tail formatted with 42.
					RoomMessage entity = resp.getPayload();
					if ((entity != null) && ((entity instanceof RoomEnterMessage))) {
						RoomEnterMessage enter = (RoomEnterMessage) entity;
						String tail = String.format(app.getString(StringResourceIds.taiku_room_hint_nosay_tail),
								enter.getRoomId());
						notice = notice + tail;
					}
				}
			}

			return notice;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Ignores non-zero error codes; with remote count 30 and 5 local users in list 1, onlineCount
	 * becomes 35 and the virtual count sent is 30, capped at 50. Listeners receive the entry even
	 * when it carries no count.
	 */
	private void onRoomMessage(int requestId, int errorCode, RoomMessageEvent item) {
		if (errorCode == 0) {
			RoomItemUpdate entry = item.getItem();
			if (entry != null) {
				if (entry.hasOnlineCount()) {
					int remoteCount = entry.onlineCount;
					int localCount = this.userManager.getUserCount(1);
					this.onlineCount = (remoteCount + localCount);
					setVirtualUserCount(entry.onlineCount);
				}
				notifyRoomMessage(entry);
			}
		}
	}

	/**
	 * Listeners are reset first. The difference between the current and last order store is taken
	 * while holding the RoomOrderStore class lock. Account info is refreshed only when items were
	 * added and the session is in state two.
	 */
	private void onRoomUpdate(int requestId, int errorCode, RoomOrderStore store) {
		if (errorCode == 0) {
			notifyUsersUpdated();
			int added;
			synchronized (RoomOrderStore.class) {
				added = RoomOrderStore.diff(RoomOrderStore.getCurrent(), RoomOrderStore.getLast());
			}
			if ((added > 0) && (UserSession.isStateTwo())) {
				RoomSessionInfo roomInfo = UserSession.getInstance().getOrCreateAccountInfo();
				if (roomInfo != null) {
					roomInfo.update(null, true);
				}
			}
		}
	}

	/**
	 * Visible users are added one by one, but listeners receive the whole list, invisible users
	 * included.
	 */
	private void onUserListReceived(int requestId, int errorCode, RoomSongOrdered item) {
		if (errorCode == 0) {
			List<PCRoomUserInfo> users = item.getUsers();
			addUsers(users);
			notifyUsersChanged(true, users);
		}
	}

	/**
	 * An enter packet adds and announces the user; a leave packet removes by user id, and
	 * removeUser does its own notifying.
	 */
	private void onUserUpdate(int requestId, int errorCode, RoomSongRemoved item) {
		if (errorCode == 0) {
			if (item.isEnter()) {
				PCRoomUserInfo user = item.getUser();
				addUser(user);
				notifyUsersChanged(true, user);
			} else {
				removeUser(item.getUser().getUserId());
			}
		}
	}

	private void onSeatListReceived(int requestId, int errorCode, RoomQueueUpdate item) {
		if (errorCode == 0) {
			// The seat users come from RoomQueueUpdate's static getter, not from the packet item;
			// the item itself is only passed on to listeners.
			List<MicUser> users = RoomQueueUpdate.getMicUsers();
			this.micUsers.clear();
			this.micUsers.addAll(users);
			notifySeats(item);
		}
	}

	private void onUserListUpdated(int requestId, int errorCode, RoomCheckReply item) {
		if (errorCode == 0) {
			List<PCRoomUserInfo> users = item.getUsers();
			// Replaces user list 0 wholesale; list 1 holds the incremental users.
			this.userManager.setUserList(users, 0);
			notifyUsersChanged(false, users);
		}
	}

	/**
	 * Runs regardless of errorCode; modes outside 1 to 4 are ignored, so quality keeps its last
	 * value.
	 */
	private void onRoomStatusChanged(int requestId, int errorCode, RoomCountReply item) {
		switch (item.getMode()) {
		case 1:
		case 2:
		case 3:
		case 4:
			this.setQuality(item.getMode());
			notifyModeChanged(item.getMode());
			break;
		default:
			break;
		}
	}

	/**
	 * The response's page size field selects the message type: 1 public or system, 2 kick or mute,
	 * 3 gift, 6 public, 7 custom, 8 barrage, 9 rule note, 10 gift, 12 notify. Other values are
	 * dropped.
	 */
	private void onMessageReceived(int requestId, int errorCode, RoomResponseParser resp) {
		boolean showInList;
		if (errorCode == 0) {
			switch (resp.getResponse().getPageSize()) {
			case 1:
				// checkResult decides whether the chat line belongs in the system list or the
				// public list.
				if (this.netClient.checkResult(resp.getResponse())) {
					addSystemChatMessage(resp.getResponse(), true);
				} else {
					addPublicMessage(resp.getResponse(), true);
				}
				break;
			case 2:
				notifyKickMessage(resp.getResponse());
				break;
			case 3:
				// A type 3 message always lands in the public list, and is also added to the gift
				// list when isKickReply holds.
				if (this.netClient.isKickReply(resp.getResponse())) {
					addGiftMessage(resp.getResponse(), true);
				}
				addPublicMessage(resp.getResponse(), true);
				break;
			case 6:
				addPublicMessage(resp.getResponse(), true);
				break;
			case 7:
				// Custom messages are handled only when enabled and when the payload is a
				// RoomStatsMessage. A message that passes checkResult goes to the system list.
				// Otherwise, when its sequence equals the user's own id, it goes to the system
				// list, and to the public list too if ready. From another sender it goes to the
				// public list if available, and to the system list when debug is on.
				if (AppInfoInitUtil.isCustomMessageEnabled()) {
					RoomResponse resp1 = resp.getResponse();
					RoomMessage entity = resp1.getPayload();
					showInList = this.netClient.checkResult(resp.getResponse());
					if ((entity != null) && ((entity instanceof RoomStatsMessage))) {
						RoomStatsMessage notify1 = (RoomStatsMessage) entity;
						if (showInList) {
							addSystemChatMessage(resp.getResponse(), true);
						} else {
							RoomSessionInfo sessionInfo = UserSession.getInstance().getOrCreateAccountInfo();
							if (resp1.getSequence() == sessionInfo.userId) {
								addSystemChatMessage(resp.getResponse(), true);
								if (notify1.isReady()) {
									addPublicMessage(resp.getResponse(), true);
								}
							} else {
								if (notify1.isAvailable()) {
									addPublicMessage(resp.getResponse(), true);
								}
								if (RoomStatsMessage.debugEnabled) {
									addSystemChatMessage(resp.getResponse(), true);
								}
							}
						}
					}
				}
				break;
			case 8:
				addBarrageMessage(resp.getResponse(), true);
				break;
			case 9:
				addRuleNoteMessage(resp.getResponse(), true);
				break;
			case 10:
				addGiftMessage(resp.getResponse(), true);
				break;
			case 12:
				dispatchNotify(resp.getResponse());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Invisible users are never stored; a visible user goes into list 1, and when its id matches
	 * the current user the current user record is refreshed from it.
	 */
	private void addUser(PCRoomUserInfo user) {
		if (!user.isInvisible()) {
			this.userManager.addOrSortUser(user, 1, true);
			if (user.getUserId() == this.userManager.getCurrentUser().getUserId()) {
				this.userManager.updateCurrentUser(user);
			}
		}
	}

	/**
	 * Only message type 2 is handled, with display types 5, 6 and 7 going to notice, private and
	 * vip; the app setting decides only whether listeners are told, since the message is stored
	 * either way.
	 */
	private void dispatchNotify(RoomResponse res) {
		if (res != null) {
			RoomMessage res2 = res.getPayload();
			if (res2 != null && res2 instanceof RoomNotifyMessage) {
				RoomNotifyMessage notifyMessage = (RoomNotifyMessage) res2;
				boolean isSelf = AppInfoInitUtil.isNotifyMessageVisible();
				switch (notifyMessage.getMsgType()) {
				case 2:
					switch (notifyMessage.getDisplayType()) {
					case 5:
						addNoticeMessage(res, isSelf);
						break;
					case 6:
						addPrivateMessage(res, isSelf);
						break;
					case 7:
						addVipMessage(res, isSelf);
						break;
					default:
						break;
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * The server entry supplies token and extra first; a login account, when present, then
	 * overrides the token and sets desc with rank 0.
	 */
	private void fillRoomInfo(RoomInfo2 roomInfo2) {
		LoginCredentials server = getServerEntry(roomInfo2.getKind());
		if (server != null) {
			roomInfo2.setToken(server.token);
			roomInfo2.setExtra(server.extra);
		}
		LoginAccount account = UserSession.getInstance().getLoginInfo();
		if (account != null) {
			roomInfo2.setDesc(account.desc);
			roomInfo2.setRank(0);
			roomInfo2.setToken(account.token);
		}
	}

	/**
	 * Turns a kick or mute packet into a kind and a Channel, then always hands both to onKicked.
	 * Self is judged by comparing the user's own id with the response code. A special flag at
	 * level 0 is a mute (-8/-11) that carries the room id as description; any other level lifts a
	 * mute (-9/-12). A marked flag is a kick (-5/-10). Any other packet gives kind 0 and a null
	 * note.
	 */
	private void notifyKickMessage(RoomResponse resp) {
		int kind = 0;
		String desc = null;
		boolean isSelf = UserSession.getInstance().getOrCreateAccountInfo().userId == resp.getCode();
		String note;
		if (FlagSet.isSpecialFlag(resp.getRetries())) {
			if (resp.getLevel() == 0) {
				kind = isSelf ? -8 : -11;
				if (resp.getPayload() instanceof RoomEnterMessage) {
					RoomEnterMessage entity = (RoomEnterMessage) resp.getPayload();
					desc = String.valueOf(entity.getRoomId());
				}
			} else {
				kind = isSelf ? -9 : -12;
				desc = null;
			}
			note = buildRoomHint(kind, isSelf, resp);
		} else if (FlagSet.isMarkedFlag(resp.getRetries())) {
			kind = isSelf ? -5 : -10;
			note = buildRoomHint(kind, isSelf, resp);
		} else {
			note = null;
		}
		Channel channel = new Channel(note);
		channel.setName(resp.getAnchorName());
		channel.setIcon(resp.getAnchorAvatar());
		if (desc != null) {
			channel.setDescription(desc);
		}
		onKicked(kind, channel);
	}

	private void addUsers(List<PCRoomUserInfo> users) {
		Iterator it = users.iterator();
		while (it.hasNext()) {
			PCRoomUserInfo user = (PCRoomUserInfo) it.next();
			addUser(user);
		}
	}

	/**
	 * Looks the user up in list 1 by id, removes it and announces whatever the lookup returned.
	 */
	private void removeUser(int cyId) {
		PCRoomUserInfo user = this.userManager.findUser(cyId, 1);
		this.userManager.removeUser(user, 1);
		notifyUserLeft(true, user);
	}

	/**
	 * Every kind except -10001 counts as retryable.
	 */
	final boolean isRetryable(int kind) {
		return kind != -10001;
	}

	final void scheduleHeartbeat(int delay) {
		if (isConnected() && isReady() && getQuality() == 2) {
			// Posts message 131073 to the handler after 5000 ms, only while connected with quality
			// 2.
			this.handler.sendEmptyMessageDelayed(131073, 5000L);
		}
	}

	/**
	 * Plain counter kept for callers; nothing in this class reads it.
	 */
	public void increaseRetryCount() {
		this.retryCount += 1;

	}

	public void resetRetryCount() {
		this.retryCount = 0;
	}

	public int getRetryCount() {
		return this.retryCount;
	}

	/**
	 * Returns -1 when not in the room, otherwise 0 once the text has been handed to the socket; 0
	 * does not confirm delivery.
	 */
	public int sendText(int type, String content, String userNick) {
		if (!this.netClient.isInRoom()) {
			return -1;
		}
		String fromNick = "Have't NickName";
		this.netClient.sendMessage(type, fromNick, content, userNick);
		return 0;
	}

	public int sendGift(int type, String content, short sremotes, int asset) {
		if (!this.netClient.isInRoom()) {
			return -1;
		}
		String fromNick = "Have't NickName";
		this.netClient.sendOrderedMessage(type, fromNick, content, sremotes, asset);
		return 0;
	}

	/**
	 * Returns -1 when the socket's clearMessages reports true. Otherwise it toggles login, stops
	 * the video socket, resets quality to 1 and stops the player.
	 */
	public int enterRoom(boolean skipHandshake) {
		if (this.netClient.clearMessages()) {
			return -1;
		}
		this.netClient.handleLoginToggle(skipHandshake);
		this.videoClient.stop(true);
		setQuality(1);
		this.player.stop();
		return 0;
	}

	@Override
	public void onPaused() {
	}

	public void setOnlineCount(int onlineCount) {
		this.onlineCount = onlineCount;
	}

	/**
	 * Asynchronous; the result arrives through AddressCallback, which holds this client.
	 */
	public void requestUserList(int type, int targetId) {
		AddressCallback cb = new AddressCallback(this);
		ApiClient.sendRoomSession(1, cb, type, targetId);
	}

	/**
	 * Routes chat socket packets by category; the cast of data must match its category, and a
	 * mismatch throws ClassCastException. The kind argument is passed on as the handlers' request
	 * id.
	 */
	@Override
	public void onMessage(int category, int errorCode, int kind, Object data) {
		switch (category) {
		case 4369:
			onUserListUpdated(kind, errorCode, (RoomCheckReply) data);
			break;
		case 8464: {
			// Category 8464 is not interpreted here and goes to UI listeners as raw data.
			RoomCounters pushData = (RoomCounters) data;
			notifyObject(errorCode, data);
			break;
		}
		case 12549:
			onUserListReceived(kind, errorCode, (RoomSongOrdered) data);
			break;
		case 12550:
			onUserUpdate(kind, errorCode, (RoomSongRemoved) data);
			break;
		case 12552:
			onRoomStatusChanged(kind, errorCode, (RoomCountReply) data);
			break;
		case 12553:
			onSeatListReceived(kind, errorCode, (RoomQueueUpdate) data);
			break;
		case 12556:
			onRoomUpdate(kind, errorCode, (RoomOrderStore) data);
			break;
		case 12559:
			onRoomMessage(kind, errorCode, (RoomMessageEvent) data);
			break;
		case 12560:
			onMessageReceived(kind, errorCode, (RoomResponseParser) data);
			break;
		default:
			break;
		}
	}

	@Override
	public void onStatusChanged(int status, int kind, String content) {
		// Status 1 starts, 0 stops and 3 pauses the room listeners; other statuses are ignored.
		switch (status) {
		case 1:
			notifyRoomOpened();
			break;
		case 0:
			notifyRoomClosed();
			break;
		case 3:
			notifyRoomJoined();
			break;
		default:
			break;
		}
	}

	@Override
	public void onKicked(int id, Channel reply) {
		Logger.debug("RoomClient1", "onKickOffFromRoom id= " + id);
		// Only kind -5, the user's own kick, clears stored messages and users before the room
		// listeners hear of it.
		if (id == -5) {
			clearMessages();
		}
		notifyRoomListeners(id, reply);
	}

	protected void notifyRoomListeners(int kind, RoomInfoBase roomInfo2) {
		for (RoomLifecycle listener : this.roomListeners) {
			listener.onResult(kind, roomInfo2);
		}
	}

	protected void notifyMessageAdded(int requestId, RoomResponse res, DisplayItem message) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onPanelUpdate(requestId, res, message);
		}
	}

	protected void notifyObject(int errorCode, Object data) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onDataUpdate(errorCode, data);
		}
	}

	/**
	 * Maps socket errors to listener kinds: -1 stays -1, -2 and -3 become -3 and anything else
	 * becomes -100. A reason of "10502" overrides the kind to -7. Reason must be non-null.
	 * Example: code -2 with reason " 10502 " gives kind -7 and the login-error text followed by
	 * the untrimmed reason.
	 */
	@Override
	public void onError(int code, String reason) {
		int _id = -3;
		String alert = null;
		switch (code) {
		case -3:
			break;
		case -2:
			// For "10507" a kick-off text replaces the login-error text and the room status
			// observer is asked to force a refresh.
			if (reason.trim().equals("10507")) {
				alert = HApplication.getInstance().getString(StringResourceIds.room_kick_off_hint);
				RoomStatusDataObserver.setForceRefresh(true);
			}
			break;
		case -1:
			_id = -1;
			break;
		default:
			_id = -100;
		}
		if (reason.trim().equals("10502")) {
			_id = -7;
		}
		Logger.debug("RoomClient1", "id=" + _id + ",reason=" + reason);
		if (alert == null) {
			alert = HApplication.getInstance().getString(StringResourceIds.room_login_error) + reason;
		}
		Channel disconnectedReply = new Channel(alert);
		notifyRoomListeners(_id, disconnectedReply);
	}

	public void setVideoView(VideoSurfaceView videoViewPav) {
		this.player.feedAudio(videoViewPav);
	}

	/**
	 * Unchecked items are dropped; the cap check and add run under this object's lock, and no
	 * listener is told.
	 */
	public void addNormalMessage(DisplayItem msg) {
		synchronized (this) {
			if (!msg.isChecked()) {
				return;
			}
			if (this.normalMessages.size() >= 25) {
				this.normalMessages.remove(0);
			}
			this.normalMessages.add(msg);
		}
	}

	public void setRoomCallback(ErrorListener callback) {
		this.roomCallback = callback;
	}

	public void addMessageListener(RoomUiCallback listener) {
		this.messageListeners.add(listener);
	}

	public void addRoomListener(RoomLifecycle listener) {
		this.roomListeners.add(listener);
	}

	public void addConnectionListener(MediaCallback listener) {
		this.connectionListeners.add(listener);
	}

	public void setUserManager(RoomUserManager userManager) {
		this.userManager = userManager;
	}

	protected void notifySeats(RoomQueueUpdate item) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onNoticeReceived(item);
		}
	}

	protected void notifyRoomMessage(RoomItemUpdate entry) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onItemUpdate(entry);
		}
	}

	/**
	 * userManager must already be set, since the current user is updated from the room info.
	 */
	public void setRoomInfo(RoomInfo2 roomInfo2) {
		this.roomInfo = roomInfo2;
		fillRoomInfo(this.roomInfo);
		this.userManager.updateCurrentUserFromRoom(roomInfo2);
	}

	/**
	 * Listeners are told on channel 0 with no response attached.
	 */
	public void addPublicMessage(RoomResponse resp, boolean notify) {
		synchronized (this) {
			DisplayItem msg = MessageFactory.create(resp, true, false);
			if (!msg.isChecked()) {
				return;
			}
			if (this.normalMessages.size() >= 25) {
				this.normalMessages.remove(0);
			}
			this.normalMessages.add(msg);
			if (notify) {
				notifyMessageAdded(0, null, msg);
			}
		}
	}

	public void setServerList(List<LoginCredentials> cfgList) {
		this.serverList = cfgList;
	}

	protected void notifyUsersChanged(boolean action, PCRoomUserInfo user) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onUserAdded(action, user);
		}
	}

	protected void notifyUsersChanged(boolean action, Collection<? extends PCRoomUserInfo> users) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onUsersUpdated(action, users);
		}
	}

	public boolean orderSong(int roomId, int orderType, String songName, String singerName, int showId) {
		Logger.debug("RoomClient1", "onOrderSong:roomId=" + roomId + ",orderSongEnable=" + orderType + "orderSongName:"
				+ songName + "orderSongSinger:" + singerName + "orderSongDstUserId:" + showId + "mRoomInfo:"
				+ this.roomInfo);
		// Refused when no room info is set or the id differs from the stored room's kind.
		if ((this.roomInfo == null) || (roomId != this.roomInfo.getKind())) {
			Logger.debug("RoomClient1", "onOrderSong: return false");
			return false;
		}
		return this.netClient.orderSong(roomId, orderType, songName, singerName, showId);
	}

	public int sendGiftToUser(int type, String content, short sremotes, int asset) {
		if (!this.netClient.isInRoom()) {
			return -1;
		}
		String fromNick = "Have't NickName";
		this.netClient.sendRestrictedMessage(type, fromNick, content, sremotes, asset);
		return 0;
	}

	// An entry with id 0 is the fallback; an exact id match ends the search.
	public LoginCredentials getServerEntry(int roomId) {
		LoginCredentials entry = null;
		Iterator it = this.serverList.iterator();
		while (it.hasNext()) {
			LoginCredentials server = (LoginCredentials) it.next();
			// Example: for entries with ids 0 and 7, room 7 returns the id-7 entry, room 9 returns
			// the id-0 entry, and an empty list returns null.
			if (server.targetId == 0) {
				entry = server;
			} else if (server.targetId == roomId) {
				entry = server;
				break;
			}
		}
		return entry;
	}

	@Override
	public void onResumed() {
	}

	protected void notifyConnectionError(int code, String reason) {
		for (MediaCallback listener : this.connectionListeners) {
			listener.onError(code, reason);
		}
	}

	public void addSystemMessage(DisplayItem msg) {
		synchronized (this) {
			if (!msg.isChecked()) {
				return;
			}
			if (this.systemMessages.size() >= 25) {
				this.systemMessages.remove(0);
			}
			this.systemMessages.add(msg);
		}
	}

	/**
	 * The welcome name is taken before the checked filter, so an unchecked message can still set
	 * it. A view-text message counts only when enabled, while a user-text message always counts.
	 */
	public void addSystemChatMessage(RoomResponse resp, boolean notify) {
		DisplayItem msg = MessageFactory.create(resp, true, false);
		if (pendingAnnounce) {
			if (msg instanceof RoomMsgViewText) {
				if (((RoomMsgViewText) msg).isEnabled()) {
					pendingAnnounce = false;
					WelcomeView.setRoomName(msg.getTitle().toString());
				}
			} else if (msg instanceof RoomUserViewText) {
				pendingAnnounce = false;
				WelcomeView.setRoomName(((RoomUserViewText) msg).getTitle().toString());
			}
		}
		if (!msg.isChecked()) {
			return;
		}
		if (this.systemMessages.size() >= 25) {
			this.systemMessages.remove(0);
		}
		this.systemMessages.add(msg);
		if (notify) {
			// Listeners are told on channel 1.
			notifyMessageAdded(1, null, msg);
		}
	}

	protected void notifyUserLeft(boolean action, PCRoomUserInfo user) {
		for (RoomUiCallback listener : this.messageListeners) {
			listener.onUserRemoved(action, user);
		}
	}

	/**
	 * No checked filter here; listeners are told on channel 3.
	 */
	public void addNoticeMessage(RoomResponse resp, boolean notify) {
		if (this.noticeMessages.size() >= 10) {
			this.noticeMessages.remove(0);
		}
		DisplayItem msg = MessageFactory.create(resp, false, true);
		this.noticeMessages.add(msg);
		if (notify) {
			notifyMessageAdded(3, null, msg);
		}
	}

	/**
	 * Every room listener receives onEnd.
	 */
	@Override
	public void onJoined() {
		Iterator it = this.roomListeners.iterator();
		while (it.hasNext()) {
			RoomLifecycle listener = (RoomLifecycle) it.next();
			listener.onEnd();
		}
	}

	public int setVirtualUserCount(int userCount) {
		if (!this.netClient.isInRoom()) {
			return -1;
		}
		Logger.debug("RoomClient1", "virtual user count=" + userCount);
		// Example: a requested count of 80 is sent as 50.
		if (userCount > 50) {
			userCount = 50;
		}
		this.netClient.sendSeatRequest(userCount);
		return 0;
	}

	public void addGiftMessage(RoomResponse resp, boolean notify) {
		if (this.giftMessages.size() >= 10) {
			this.giftMessages.remove(0);
		}
		DisplayItem msg = MessageFactory.create(resp, false, true);
		this.giftMessages.add(msg);
		if (notify) {
			// Listeners are told on channel 2.
			notifyMessageAdded(2, null, msg);
		}
	}

	public void addInteractMessage(DisplayItem msg) {
		synchronized (this) {
			if (!msg.isChecked()) {
				return;
			}
			if (this.interactMessages.size() >= 25) {
				this.interactMessages.remove(0);
			}
			this.interactMessages.add(msg);
		}
	}

	/**
	 * Drops stored messages and users, then reports kind -2 with the network error text.
	 */
	@Override
	public void onDisconnected() {
		clearMessages();
		Channel disconnectedReply = new Channel(HApplication.getInstance().getString(StringResourceIds.net_err));
		notifyRoomListeners(-2, disconnectedReply);
	}

	protected void notifyModeChanged(int mode) {
		Iterator it = this.messageListeners.iterator();
		while (it.hasNext()) {
			RoomUiCallback listener = (RoomUiCallback) it.next();
			listener.onModeChanged(mode);
		}
	}

	public void addVipMessage(RoomResponse resp, boolean notify) {
		if (this.vipMessages.size() >= 10) {
			this.vipMessages.remove(0);
		}
		DisplayItem msg = MessageFactory.create(resp, false, true);
		this.vipMessages.add(msg);
		if (notify) {
			// Listeners are told on channel 5.
			notifyMessageAdded(5, null, msg);
		}
	}

	public boolean isConnected() {
		return this.netClient.isInRoom();
	}

	public void setQuality(int streamType) {
		this.quality = streamType;
	}

	public boolean isInRoom() {
		return this.netClient.clearMessages();
	}

	public void setVideoVolume(int volume) {
		this.videoClient.setMediaMode(volume);
	}

	public void addPrivateMessage(RoomResponse resp, boolean notify) {
		if (this.privateMessages.size() >= 10) {
			this.privateMessages.remove(0);
		}
		DisplayItem msg = MessageFactory.create(resp, false, true);
		this.privateMessages.add(msg);
		if (notify) {
			// Listeners are told on channel 4.
			notifyMessageAdded(4, null, msg);
		}
	}

	public int rejoinRoom() {
		// Returns -1 without room info or when the socket's clearMessages is false. Otherwise it
		// clears state, points the socket at the stored host and port with the matching server
		// entry, which may be null, and logs in.
		if ((this.roomInfo == null) || (!this.netClient.clearMessages())) {
			return -1;
		}
		clearMessages();
		this.netClient.setServer(this.roomInfo.getHost(),
				this.roomInfo.getPort());
		this.netClient.setCredentials(getServerEntry(this.roomInfo.getKind()));
		this.netClient.login(this.roomInfo);
		return 0;
	}

	public void setVideoBitrate(int bitrate) {
		this.videoClient.setStreamType(bitrate);
	}

	/**
	 * Barrage items are only stored, with a cap of 100; addRuleNoteMessage hands this list to
	 * rule-note views.
	 */
	public void addBarrageMessage(RoomResponse resp, boolean notify) {
		if (this.barrageMessages.size() >= 100) {
			this.barrageMessages.remove(0);
		}
		DisplayItem msg = MessageFactory.create(resp, false, false);
		this.barrageMessages.add(msg);
	}

	public void clearInteractMessages() {
		if (this.interactMessages != null) {
			this.interactMessages.clear();
		}
	}

	public void addRuleNoteMessage(RoomResponse resp, boolean notify) {
		Logger.info("RoomClient1", "addRuleNoteMsg");
		DisplayItem msg = MessageFactory.create(resp, false, false);
		// Only a rule-text view gets the barrage list and is announced on channel 7; any other
		// result is discarded.
		if ((msg != null) && ((msg instanceof RoomMsgRuleText))) {
			RoomMsgRuleText rmrt = (RoomMsgRuleText) msg;
			rmrt.setRuleInfo(this.barrageMessages);
			if (notify) {
				notifyMessageAdded(7, null, msg);
			}
		}
	}

	public int getOnlineCount() {
		// When user list 1 is empty it reports 1 regardless of the stored count.
		if (this.userManager.getUserCount(1) == 0) {
			return 1;
		}
		return this.onlineCount;
	}

	/**
	 * Stops the player first and then the video socket, each only when active.
	 */
	public void stopPlayback() {
		if (this.player.isPlaying()) {
			this.player.stop();
		}
		if (!this.videoClient.isIdle()) {
			this.videoClient.stop(true);
		}
	}

	/**
	 * Requires setRoomInfo to have been called, or this throws NullPointerException.
	 */
	public int getRoomId() {
		return this.roomInfo.getKind();
	}

	protected void notifyRoomJoined() {
		for (RoomLifecycle listener : this.roomListeners) {
			listener.onPause();
		}
	}

	protected void notifyRoomOpened() {
		for (RoomLifecycle listener : this.roomListeners) {
			listener.onStart();
		}
	}

	protected void notifyRoomClosed() {
		for (RoomLifecycle listener : this.roomListeners) {
			listener.onStop();
		}
	}

	protected void notifyUsersUpdated() {
		for (RoomUiCallback listener : this.messageListeners) {
			listener.onReset();
		}
	}

	protected void notifyReconnecting() {
		for (MediaCallback listener : this.connectionListeners) {
			listener.onOpened();
		}
	}

	protected void notifyConnected() {
		for (MediaCallback listener : this.connectionListeners) {
			listener.onLoginSuccess();
		}
	}

	protected void notifyDisconnected() {
		for (MediaCallback listener : this.connectionListeners) {
			listener.onClosed();
		}
	}

	/**
	 * Always true, so the readiness checks in retryPlayback and scheduleHeartbeat reduce to the
	 * connection and quality tests.
	 */
	public boolean isReady() {
		return true;
	}

	public int getQuality() {
		return this.quality;
	}

	/**
	 * Each getter returns the live list, so callers see later additions and any change they make
	 * affects the caps.
	 */
	public List<DisplayItem> getNormalMessages() {
		return this.normalMessages;
	}

	public List<DisplayItem> getSystemMessages() {
		return this.systemMessages;
	}

	public List<DisplayItem> getInteractMessages() {
		return this.interactMessages;
	}

	public List<DisplayItem> getNoticeMessages() {
		return this.noticeMessages;
	}

	public List<DisplayItem> getPrivateMessages() {
		return this.privateMessages;
	}

	public List<DisplayItem> getVipMessages() {
		return this.vipMessages;
	}

	/**
	 * Must be set before startPlayback, which supplies its host, port and stream key to the video
	 * socket.
	 */
	RoomSession currentSession = null;

	/**
	 * Set through setRoomCallback.
	 */
	ErrorListener roomCallback = null;

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable is thrown as is; the return type
		// lets callers write throw rethrow(x) so their method visibly ends there.
		throw (T) thrown;
	}
}
