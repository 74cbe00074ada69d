/*
 * Keeps one process-wide room session: it opens and closes a chat room on a RoomClient, starts and
 * stops the room's media, and relays status to registered UiHandlers as Android Messages. openRoom
 * marks the chat CONNECT_ING, loads room data and the user list, and registers a network listener;
 * closeRoom undoes this, and reopenRoom runs both on the pending room. findRoomServer picks a
 * server address for the current network from a memory cache, a stored list or a 1009 request, and
 * loginRoomServer applies it and arms a 30-second timeout. Chat and media status, the handler list
 * and the current and pending rooms are shared with callback objects built with this instance; the
 * handler list and media status change under the instance lock. The later public methods are other
 * names that delegate to the earlier ones.
 */
package com.solrilix.manager;

import android.os.Handler;
import android.os.Message;

import com.solratra.av.VideoSurfaceView;
import com.solratra.view.DisplayItem;
import com.solrilix.StringResourceIds;
import com.solrilix.action.AutoLoginHelper;
import com.solrilix.base.log.DebugConfig;
import com.solrilix.data.DataCallback;
import com.solrilix.data.ListObserver;
import com.solrilix.log.Logger;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.login.ChatKeyHelper;
import com.solrilix.network.httpclient.login.LoginCredentials;
import com.solrilix.network.httpclient.login.LoginSession;
import com.solrilix.network.httpclient.room.AddressItem;
import com.solrilix.network.httpclient.room.RoomUserItem;
import com.solrilix.network.httpclient.room.RoomUserListResponse;
import com.solrilix.player.Pipeline;
import com.solrilix.receiver.ConnectionListener;
import com.solrilix.roomclient.MediaCallback;
import com.solrilix.roomclient.RoomClient;
import com.solrilix.roomclient.RoomInfoBase;
import com.solrilix.roomclient.RoomLifecycle;
import com.solrilix.roomclient.RoomUiCallback;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.utils.AddressStore;
import com.solrilix.utils.ImageVipUtil;
import com.solrilix.utils.RoomMsgViewText;
import com.solrilix.utils.StatReporter;
import com.solrilix.utils.Utils;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.v.HApplication;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**房间管理类**/
public class RoomManager implements MessageListener {

	/**
	 * Chat connection state; ONLY_MEDIA is set by openMediaOnlyRoom, and isOnline counts it as
	 * online.
	 */
	enum ROOM_CHAT_STATUS {
		OFF_LINE,
		CONNECT_ING,
		ON_LINE,
		ONLY_MEDIA;
	}

	/**媒体状态**/
	public enum ROOM_MEDIA_STATUS {
		OFF_LINE,
		CONNECT_ING,
		ON_LINE;
	}
	
	/**
	 * Sent only when the current room is private (see loginRoomServer); debug builds use a fixed
	 * value.
	 */
	private static final String roomPassword = DebugConfig.DEBUG ? "123456" : "ROOM_PASSWORD";
	
	/**连接状态**/
	ROOM_CHAT_STATUS chatStatus = ROOM_CHAT_STATUS.OFF_LINE;
	/**媒体状态**/
	ROOM_MEDIA_STATUS mediaStatus = ROOM_MEDIA_STATUS.OFF_LINE;
	/**
	 * When true, startMedia does nothing, so a room opened through openRoomMediaOnly does not
	 * start media on its own.
	 */
	private boolean isMediaOnly =  false;
	/**
	 * Only value 1 is tested (isHdMedia); setMediaType forces 1 on slow CPUs.
	 */
	int mediaType = 2;
	
	private static RoomManager instance = null;
	
	/**
	 * These three callbacks and the network receiver are built with this instance and registered
	 * on roomClient or the application in the constructor.
	 */
	private RoomUiCallback networkListener;
	private MediaCallback clientListener;
	private RoomLifecycle mediaClientListener;
	
	/**
	 * Preferred over currentRoom by getRoomData, and reused by reopenRoom, which leaves it set
	 * after closeRoom.
	 */
	RoomData pendingRoom;
	DataCallback roomListener;
	RoomData currentRoom;
	
	private ListObserver userDataManager;
	
	/**观察者**/
	private ArrayList<UiHandler> messengers;
	private HApplication app;
	
	RoomClient roomClient;
	
	private RoomUserManager userList;
	private CommandSender dispatcher;
	
	private VideoSurfaceView videoView;
	
	/**
	 * Server addresses per room id string, filled from AddressStore the first time a room has no
	 * cached entries.
	 */
	private HashMap<String, ArrayList<AddressItem>> roomCache;
	
	/**
	 * Filled from ChatKeyHelper (handleLoginResult, message 180) and passed as remark2 when the
	 * room info is built.
	 */
	private String loginErrorMessage = null;
	/**
	 * Reset to 0 by openRoomChat and openRoomMediaOnly.
	 */
	int retryCount = 0;
	
	private ConnectionListener networkReceiver;
	
	/**
	 * Set by updateVipFlag; getVipFlag turns it into 0 or 1 for the chat key.
	 */
	private boolean hasPrivilege = false;
	
	/**
	 * Static and created once by initTimer, so the handler and runnable stay bound to the first
	 * instance built; scheduleTimeout reuses them.
	 */
	static Handler timerHandler = null;
	private static Runnable timerRunnable = null;
	static boolean timerActive = false;
	
	/**单例模式**/
	public static RoomManager getInstance() {
		// Creation and reading share one class lock, so two threads cannot build two managers.
		synchronized (RoomManager.class) {
			if (instance == null) {
				instance = new RoomManager();
			}
			return instance;
		}
	}
	
	/**
	 * Callbacks are created before roomClient so they can be registered right after it exists; the
	 * user manager is handed to the client before its own listener is added.
	 */
	private RoomManager() {
		messengers = new ArrayList<UiHandler>(3);
		roomCache = new HashMap<String, ArrayList<AddressItem>>();
		networkListener = new NetworkCallback(this);
		clientListener = new RoomStatusListener(this);
		mediaClientListener = new ChatRoomCallback(this);
		networkReceiver = new NetworkStateReceiver(this);
		app = HApplication.getInstance();
		roomClient = new RoomClient(app);
		roomClient.addMessageListener(networkListener);
		roomClient.addConnectionListener(clientListener);
		roomClient.addRoomListener(mediaClientListener);
		userList = new RoomUserManager();
		roomClient.setUserManager(userList);
		dispatcher = new CommandSender(this);
		initTimer();
		userList.addListener(new UserListCallback(this));
	}
	
	/**
	 * 获得SIM卡类型
	 */
	private int getSimType() {
		// On Wi-Fi the TELECON ordinal is used whatever the SIM; on mobile an unknown SIM falls
		// back to the MOBILE ordinal. The result is matched against AddressItem.simType in
		// findRoomServer.
		int sim = 0;

		if (Utils.isWifi(app)) {
			sim = Utils.SIM_TYPE.TELECON.ordinal();
		} else {
			Utils.SIM_TYPE type = Utils.getSimType(app);
			sim = type.ordinal();
			if (type == Utils.SIM_TYPE.UN_KNOW) {
				sim = Utils.SIM_TYPE.MOBILE.ordinal();
			}
		}
		return sim;
	}
	
	private void registerReceiver() {
		app.addConnectionListener(networkReceiver);
	}
	
	private void unregisterReceiver() {
		app.removeConnectionListener(networkReceiver);
	}

	private int getVipFlag() {
		return hasPrivilege ? 1 : 0;
	}
	
	/**
	 * Only fills the static fields when null, so later calls keep the existing handler and
	 * runnable.
	 */
	private void initTimer() {
		if (timerHandler == null) {
			timerHandler = new TimeoutHandler(this);
		}
		if (timerRunnable == null) {
			timerRunnable = new TimeoutRunnable(this);
		}
	}
	
    final void requestRoomInfo() {
		new AutoLoginHelper(app, new RoomInfoCallback(this)).autoLogin();
	}
	
	/**
	 * Reads currentRoom, so it must run after openRoom has set it. The roomAttr argument (the
	 * login token from loginRoomServer) is stored as the icon.
	 */
	private RoomInfo2 buildRoomParams(String roomPassword, String roomIP, int roomPort, String roomAttr, RoomData.RoomType type) {
		RoomSessionInfo account = UserSession.getInstance().getOrCreateAccountInfo();
		RoomInfo2 info = new RoomInfo2();
		info.setHeight(currentRoom.height);
		info.setKind(currentRoom.roomId);
		info.setTag(currentRoom.tag);
		//房间端口
		info.setPort(roomPort);
		//房间IP地址
		info.setHost(roomIP);
		info.setIcon(roomAttr);
		info.setWidth(currentRoom.width);
		info.setNickName(account.nickname);
		info.setUserId(account.userId);
		info.setFlags(account.flags);
		//房间密码
		info.setDesc(roomPassword);
		Logger.log("RoomManager", "virtual person=" + currentRoom.virtualPerson);
		// This later setTag replaces the currentRoom.tag set above, so virtualPerson is the tag
		// that is sent.
		info.setTag(currentRoom.virtualPerson);
		info.setRemark2(loginErrorMessage);
		info.setWeight(UserSession.getInstance().getOrCreateAccountInfo().weight);
		// Single-user room types cap the room at one member; other types keep RoomInfo2's default.
		if (RoomData.isSingleUserType(type)) {
			info.setMaxCount(1);
		}
		return info;
	}
	
	/**观察者反馈**/
	void broadcastMessage(int what, int arg1, Object obj) {
		// Holds the same lock as addMessenger and removeMessenger, so the list cannot change
		// during the loop; a fresh Message is obtained for each handler because one Message cannot
		// be queued twice.
		synchronized (RoomManager.this) {
			for (UiHandler msg : messengers) {
				Message m = Message.obtain();
				m.what = what;
				m.arg1 = arg1;
				m.obj = obj;
				msg.sendMessage(m);
			}
		}
	}
	
	/**
	 * Error -2 stops playback and sets media OFF_LINE before the what=6 message is sent, so
	 * handlers see media already closed; other codes only notify.
	 */
	void onMediaError(int errId, RoomInfoBase room) {
		synchronized (RoomManager.this) {
			Logger.log("RoomManager", "sendMediaErr errId=" + errId);
			switch (errId) {
			case -2:
				resetMediaState();
				break;
			default:
				break;
			}
			for (UiHandler msg : messengers) {
				Message m = Message.obtain();
				m.what = 6;
				m.arg1 = errId;
				m.obj = room;
				msg.sendMessage(m);
			}
		}
	}
	
	private void handleLoginResult(int result, RoomData room) {
		// If ChatKeyHelper has a key for this id, the key is kept for the room login; otherwise
		// command 70 is sent with the room id and this id.
		if (ChatKeyHelper.hasKey(result)) {
			loginErrorMessage = ChatKeyHelper.getKey(result, 0);
		} else {
			postRoomEvent(result, room, 70);
		}
	}
	
	/**
	 * The result value travels in the userId field of the command.
	 */
	private void postRoomEvent(int result, RoomData room, int act) {
		CommandMessage m = new CommandMessage();
		m.command = act;
		m.roomId = room.roomId;
		m.userId = result;
		dispatcher.send(m);
	}
	
	/**
	 * Same -2 handling as onMediaError, but handlers get what=2 with the error text as obj.
	 */
	void broadcastError(int errId, String errMsg) {
		synchronized (RoomManager.this) {
			Logger.log("RoomManager", "sendMediaErr errId=" + errId);
			switch (errId) {
			case -2:
				resetMediaState();
				break;
			default:
				break;
			}
			for (UiHandler msg : messengers) {
				Message m = Message.obtain();
				m.what = 2;
				m.arg1 = errId;
				m.obj = errMsg;
				msg.sendMessage(m);
			}
		}
	}
	
	/**
	 * Command 1008 carries the level in its userId field; openRoom passes refresh=true to force a
	 * new fetch, addUserListener passes false.
	 */
	private void sendUserListEvent(DataCallback listener, int roomId, int level, boolean refresh) {
		if (userDataManager == null) {
			userDataManager = new ListObserver();
		}
		CommandMessage msg = new CommandMessage();
		msg.command = 1008;
		msg.roomId = roomId;
		msg.userId = level;
		userDataManager.tryRequest(listener, msg, refresh);
	}
	
	private void setMediaStatus(ROOM_MEDIA_STATUS status) {
		synchronized (RoomManager.this) {
			mediaStatus = status;
		}
		
	}
	
	/**
	 * The nested setMediaStatus locks the same monitor again, which Java allows; each message
	 * carries only the code in what.
	 */
	void setMediaStatusAndNotify(ROOM_MEDIA_STATUS status, int code) {
		synchronized (RoomManager.this) {
			setMediaStatus(status);
			for (UiHandler msg : messengers) {
				Message m = Message.obtain();
				m.what = code;
				msg.sendMessage(m);
			}
		}
	}
	
	void updateVipFlag(LoginCredentials userInfo) {
		if (userInfo != null) {
			// 0x1a tests the bits worth 2, 8 and 16: flags 8 gives 8 & 26 = 8, so privileged;
			// flags 1 gives 0, so not.
			hasPrivilege = (userInfo.privilegeFlags & 0x1a) > 0;
		} else {
			hasPrivilege = false;
		}
	}
	
	/**
	 * Outside debug builds, a cached list is searched first; if it has entries but none for this
	 * SIM type, the stored list is not read and the server is asked. Debug builds always ask the
	 * server.
	 */
	void findRoomServer(String roomId) {
		ArrayList<AddressItem> audiences = roomCache.get(roomId);
		final int simType = getSimType();
		if (!DebugConfig.DEBUG) {
			if ((audiences != null) && (audiences.size() > 0)) {
				for (AddressItem info : audiences) {
					if (info.simType == simType) {
						loginRoomServer(info.ip, info.port, getLoginToken());
						return;
					}
				}
			} else {
				audiences = AddressStore.loadAddresses(app, roomId);
				if ((audiences != null) && (audiences.size() > 0)) {
					roomCache.put(roomId, audiences);
					for (AddressItem info : audiences) {
						if (info.simType == simType) {
							loginRoomServer(info.ip, info.port, getLoginToken());
							return;
						}
					}
				}
			}
		}
		// 没有匹配的本地地址时向服务器请求
		CommandSender sender = new CommandSender(new RoomServerCallback(this));
		CommandMessage m = new CommandMessage();
		m.command = 1009;
		m.roomId = currentRoom.roomId;
		m.userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
		sender.send(m);
	}
	
	void loginRoomServer(String ip, int port, String token) {
		// When roomClient.isInRoom() is false the login is refused with error -6 and the chat goes
		// OFF_LINE.
		if (!roomClient.isInRoom()) {
			Logger.log("RoomManager", " roomClient State Error, Other room is Opened.");
			chatStatus = ROOM_CHAT_STATUS.OFF_LINE;
			broadcastError(-6, app.getString(StringResourceIds.room_has_opened_err));
		} else {
			Logger.log("RoomManager", "login ip=" + ip + ",port=" + port);
			// Arms the 30-second timeout before the rejoin so a login that never answers is
			// caught.
			scheduleTimeout(false);
			String pwd = currentRoom.isPrivate() ? roomPassword : null;
			roomClient.setRoomInfo(buildRoomParams(pwd, ip, port, token, currentRoom.roomType));
			roomClient.rejoinRoom();
			StatReporter.startRoomSession(currentRoom.roomId + "");
			setPendingRoom(currentRoom);
		}
		
	}
	
	/**
	 * Any pending timeout is removed first, so repeated logins never stack timers. Arming clears
	 * timerActive and posts the runnable after 30000 ms; cancelling only sets timerActive.
	 */
	void scheduleTimeout(boolean isCancel) {
		if (timerHandler != null) {
			timerHandler.removeCallbacks(timerRunnable);
		}
		if (!isCancel) {
			timerActive = false;
			timerHandler.postDelayed(timerRunnable, 30000L);
		} else {
			timerActive = true;
		}
	}
	
	/**
	 * Returns 3 with no room or no network, 2 while already connecting, 1 when the client already
	 * holds this room and the chat is ON_LINE, else 4 after starting the open. Example: chatStatus
	 * OFF_LINE and a valid room on a network gives 4.
	 */
	private int openRoom(RoomData room) {
		Logger.log("RoomManager", "room open");
		if (room == null || Utils.getNetworkType(app) == -1) {
			return 3;
		}
		if (chatStatus == ROOM_CHAT_STATUS.CONNECT_ING) {
			return 2;
		} else if (!roomClient.isInRoom()) {
			// enterRoom(true) is called when the client holds another room id, or the same room
			// while not ON_LINE.
			if (roomClient.getRoomId() != room.roomId) {
				roomClient.enterRoom(true);
			} else {
				if (chatStatus == ROOM_CHAT_STATUS.ON_LINE) {
					return 1;
				} else {
					roomClient.enterRoom(true);
				}
			}
		}
		currentRoom = room;
		setPendingRoom(currentRoom);
		roomClient.setRoomInfo(currentRoom.roomInfo);
		// Set before the broadcast so handlers receiving what=34 see CONNECT_ING.
		chatStatus = ROOM_CHAT_STATUS.CONNECT_ING;
		broadcastMessage(34, 0, null);
		// The listener is created once and reused, so closeRoom can remove the same object from
		// UserSession.
		if (roomListener == null) {
			roomListener = new RoomEventListener(this);
		}
		UserSession.getInstance().loadRoomData(roomListener, room.roomId);
		RoomSessionInfo account = UserSession.getInstance().getOrCreateAccountInfo();
		handleLoginResult(account.userId, currentRoom);
		sendUserListEvent(null, currentRoom.roomId, account.userId, true);
		registerReceiver();
		return 4;
	}
	
	public ROOM_MEDIA_STATUS getMediaStatus() {
		return mediaStatus;
	}
	
	public boolean isHdMedia() {
		return (mediaType == 1);
	}
	
	public boolean isHostLive() {
		return (roomClient != null)
				&& (roomClient.getQuality() == 2);
	}
	
	/**
	 * Quality 2 or 4 means the host is not idle; a missing client counts as idle.
	 */
	public boolean isHostIdle() {
		if (roomClient != null) {
			Logger.log("RoomManager", "mRoomClient.getHostLiveState()="
							+ roomClient.getQuality());
			if (roomClient.getQuality() == 2
					|| roomClient.getQuality() == 4) {
				return false;
			} else {
				return true;
			}
		} else {
			Logger.log("RoomManager", "null == mRoomClient");
			return true;
		}
	}
	
	public boolean isRoomBlocked() {
		RoomData r = getRoomData();
		if (r != null && r.isPrivate()) {
			// A private sub-room is checked by its main room id; 0 means no main room, so the
			// room's own id is used.
			int id = r.mainRoomId;
			if (r.mainRoomId == 0) {
				id = r.roomId;
			}
			return !UserSession.getInstance().refreshPayPermission(false).contains(id);
		} else {
			return false;
		}
	}
	
	/**
	 * Returns -1 when RoomMsgViewText rejects the userName text; otherwise returns sendGift's
	 * result.
	 */
	public int sendRoomCommand(int toUid, String userName, short gift, int cnt) {
		if (!RoomMsgViewText.isTextAllowed(app, userName)) {
			return -1;
		}
		return roomClient.sendGift(toUid, userName, gift, cnt);
	}
	
	public int openRoomChat(RoomData room, Object credentials) {
		// The credentials argument is not used; resetting the client's counter and isMediaOnly
		// lets startMedia open media later.
		retryCount = 0;
		clearRoomState();
		isMediaOnly = false;
		return openRoom(room);
	}
	
	public RoomClient getRoomClient() {
		return roomClient;
	}
	
	public void sendRoomMessage(int toId, String userName, String content) {
		try {
			// A null name, or one equal to the decrypted constant, is dropped without sending.
			if ((userName == null) || (userName.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")))) {
				return;
			}
			roomClient.sendText(toId, userName, content);
		} catch (Throwable thrown) {
			// Any Throwable is rethrown unchanged without being declared.
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void onMessage(Message msg) {
		switch (msg.what) {
		case 180:
			// Message 180 refreshes the chat key from the account id and the VIP flag (1 or 0).
			loginErrorMessage = ChatKeyHelper.getKey(UserSession.getInstance().getOrCreateAccountInfo().userId, getVipFlag());
			break;
		default:
		}
	}
	
	public void setVideoView(VideoSurfaceView view) {
		videoView = view;
		roomClient.setVideoView(videoView);
	}
	
	public void removeView(DisplayItem view) {
		if (roomClient != null) {
			// Adds the item to the client's interact message list.
			roomClient.addInteractMessage(view);
		}
	}
	
	public void setViewAttached(DisplayItem view, boolean message) {
		// true adds to the normal message list, false to the system message list.
		if (message) {
			roomClient.addNormalMessage(view);
		} else {
			roomClient.addSystemMessage(view);
		}
	}
	
	public void addUserListener(DataCallback listener) {
		// Only registers while a room is open or connecting; with the chat OFF_LINE the listener
		// is ignored.
		if (chatStatus != ROOM_CHAT_STATUS.OFF_LINE) {
			if (userDataManager == null) {
				userDataManager = new ListObserver();
			}
			sendUserListEvent(listener, currentRoom.roomId, UserSession.getInstance().getOrCreateAccountInfo().userId, false);
		}
	}
	
	public void setPendingRoom(RoomData room) {
		pendingRoom = room;
	}
	
	public void addMessenger(UiHandler msg) {
		synchronized (RoomManager.this) {
			if ((msg != null) && (!messengers.contains(msg))) {
				messengers.add(msg);
			}
		}
	}
	
	public void setUserState(RoomResponse res, boolean busy) {
		if (roomClient != null) {
			roomClient.addSystemChatMessage(res, busy);
		}
	}
	
	/**
	 * Scans the last list held by userDataManager; with no observer or an empty list the answer is
	 * false.
	 */
	public boolean containsUser(int id) {
		if (userDataManager != null) {
			RoomUserListResponse users = (RoomUserListResponse) userDataManager
					.getValue();
			if ((users != null) && (users.getUsers() != null)
					&& (users.getUsers().size() > 0)) {
				for (int i = 0; i < users.getUsers().size(); i++) {
					if (((RoomUserItem) users.getUsers().get(i)).userId == id) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public boolean orderSong(int targetUserId, int songId, String songName,
			String singerName, int orderFrom) {
		Logger.log("RoomManager", "onOrderSong");
		return roomClient.orderSong(targetUserId, songId, songName, singerName,
				orderFrom);
	}
	
	/**
	 * Same checks and codes as openRoom, but it skips room data, the user list and the network
	 * receiver, marks the chat ONLY_MEDIA and starts media at once; isMediaOnly is cleared so
	 * startMedia's guard passes.
	 */
	public int openMediaOnlyRoom(RoomData room) {
		clearRoomState();
		isMediaOnly = false;
		if (room == null || Utils.getNetworkType(app) == -1) {
			return 3;
		}
		if (chatStatus == ROOM_CHAT_STATUS.CONNECT_ING) {
			return 2;
		} else if (!roomClient.isInRoom()) {
			if (roomClient.getRoomId() != room.roomId) {
				roomClient.enterRoom(true);
			} else {
				if (chatStatus == ROOM_CHAT_STATUS.ON_LINE) {
					return 1;
				} else {
					roomClient.enterRoom(true);
				}
			}
		}
		currentRoom = room;
		setPendingRoom(currentRoom);
		chatStatus = ROOM_CHAT_STATUS.ONLY_MEDIA;
		startMedia();
		return 4;
	}
	
	/**
	 * Sets isMediaOnly before openRoom, so startMedia stays idle for this room.
	 */
	public int openRoomMediaOnly(RoomData room, Object credentials) {
		retryCount = 0;
		isMediaOnly = true;
		return openRoom(room);
	}
	
	public RoomData getRoomData() {
		return pendingRoom == null ? currentRoom : pendingRoom;
	}
	
	public PCRoomUserInfo getUserInfoById(int userId) {
		return userList.findUser(userId, 1);
	}
	
	public void postRoomCommand(int toUid, String userName, short gift, int cnt) {
		if (RoomMsgViewText.isTextAllowed(app, userName)) {
			roomClient.sendGiftToUser(toUid, userName, gift, cnt);
		}
	}
	
	public void clearVideoView(VideoSurfaceView view) {
		// Clears only when the given view is the one attached, so a screen detaching an older view
		// does not remove a newer one.
		if ((videoView != null) && (videoView.equals(view))) {
			videoView = null;
			roomClient.setVideoView(null);
		}
	}
	
	public void removeUserListener(DataCallback listener) {
		if (userDataManager != null) {
			userDataManager.unregisterObserver(listener);
		}
	}
	
	public void removeMessenger(UiHandler msg) {
		synchronized (RoomManager.this) {
			if ((msg != null) && (messengers.contains(msg))) {
				messengers.remove(msg);
			}
		}
	}
	
	public void setMediaType(int media) {
		Logger.log("RoomManager", "reSetMediaType=" + media);
		if (roomClient != null) {
			// A slow CPU forces type 1 and tells handlers with what=32.
			if (!Pipeline.hasFastCpu()) {
				media = 1;
				broadcastMessage(32, 0, null);
			}
			mediaType = media;
			// The type is stored always but sent to the client only while media is not OFF_LINE.
			if (getMediaStatus() != ROOM_MEDIA_STATUS.OFF_LINE) {
				roomClient.setVideoBitrate(media);
			}
		}
	}
	
	public int getClientStatus() {
		return roomClient.getOnlineCount();
	}
	
	/**
	 * Checks the first user with this id in the online list (type 1).
	 */
	public boolean isUserVip(int userId) {
		List<PCRoomUserInfo> users = getUserList();
		if (users != null) {
			for (int i = 0; i < users.size(); i++) {
				PCRoomUserInfo user = users.get(i);
				if (user.getUserId() == userId) {
					return (ImageVipUtil.isVip(user.getVipLevel()));
				}
			}
		}
		return false;
	}
	
	public PCRoomUserInfo getCurrentUserInfo() {
		return userList.getCurrentUser();
	}
	
	public List<PCRoomUserInfo> getUserList() {
		return userList.getUserList(1);
	}
	
	public List<PCRoomUserInfo> getAudienceList() {
		return userList.getUserList(0);
	}
	
	public String getLoginToken() {
		return LoginSession.getToken();
	}
	
	/**
	 * If pendingRoom is null, openRoom returns 3 after the close.
	 */
	public int reopenRoom() {
		closeRoom();
		return openRoom(pendingRoom);
	}
	
	public boolean isConnecting() {
		return chatStatus == ROOM_CHAT_STATUS.CONNECT_ING;
	}
	
	/**
	 * Reverses openRoom: the receiver is unregistered, media stopped, chat set OFF_LINE, the
	 * timeout cancelled and the room listener removed.
	 */
	public void closeRoom() {
		unregisterReceiver();
		if ((roomClient != null) && (!roomClient.isInRoom())) {
			roomClient.enterRoom(true);
		}
		resetMediaState();
		chatStatus = ROOM_CHAT_STATUS.OFF_LINE;
		scheduleTimeout(true);
		UserSession.getInstance().removeObserver(roomListener);
	}
	
	/**
	 * Blocked private rooms are left closed; otherwise media is stopped and reopened only while
	 * the client is connected.
	 */
	public void resumeMedia() {
		if (!isRoomBlocked()) {
			resetMediaState();
			if (roomClient != null && roomClient.isConnected()) {
				openMedia();
			}
		}
	}
	
	void openMedia() {
		// Runs only from OFF_LINE, so a second call while connecting or online does nothing.
		if (mediaStatus != ROOM_MEDIA_STATUS.OFF_LINE) {
			return;
		}
		Logger.log("RoomManager", "doMediaOpen");
		// Wi-Fi uses setting 2 and mobile 1.
		if (Utils.isWifi(HApplication.getInstance())) {
			roomClient.setVideoVolume(2);
			Logger.log("RoomManager", "doMediaOpen, setMediaVideoSense HIGH");
		} else {
			roomClient.setVideoVolume(1);
			Logger.log("RoomManager", "doMediaOpen, setMediaVideoSense NOMAL");
		}
		// Handlers get what=5 as media enters CONNECT_ING; the user list request then goes out for
		// currentRoom.
		setMediaStatusAndNotify(ROOM_MEDIA_STATUS.CONNECT_ING, 5);
		RoomSessionInfo account = UserSession.getInstance().getOrCreateAccountInfo();
		roomClient.requestUserList(account.userId, currentRoom.roomId);
	}
	
	public void startMedia() {
		if (!isMediaOnly && getMediaStatus() == ROOM_MEDIA_STATUS.OFF_LINE
				&& roomClient != null) {
			// The callback is installed before openMedia so it is in place when the client
			// answers.
			roomClient.setRoomCallback(new MediaStartCallback(this));
			openMedia();
		}
	}
	
	public void clearRoomState() {
		if (roomClient != null) {
			roomClient.resetRetryCount();
		}
	}
	
	public int getPlayerState() {
		return roomClient != null ? roomClient.getRetryCount() : 0;
	}
	
	public void pauseRoom() {
		if (roomClient != null) {
			roomClient.clearInteractMessages();
		}
	}
	
	public void resumeRoom() {
		if (roomClient != null) {
			roomClient.increaseRetryCount();
		}
	}
	
	public List<DisplayItem> getVideoViews() {
		return roomClient != null ? roomClient.getNormalMessages() : null;
	}
	
	public List<DisplayItem> getAudioViews() {
		return roomClient != null ? roomClient.getSystemMessages() : null;
	}
	
	public List<DisplayItem> getScreenViews() {
		return roomClient != null ? roomClient.getInteractMessages() : null;
	}
	
	public List<DisplayItem> getSubViews() {
		return roomClient != null ? roomClient.getNoticeMessages() : null;
	}
	
	public List<DisplayItem> getSpeakViews() {
		return roomClient != null ? roomClient.getVipMessages() : null;
	}
	
	public List<DisplayItem> getMediaViews() {
		return roomClient != null ? roomClient.getPrivateMessages() : null;
	}
	
	public void resetMediaState() {
		if (roomClient != null) {
			roomClient.stopPlayback();
		}
		setMediaStatus(ROOM_MEDIA_STATUS.OFF_LINE);
	}
	
	public boolean isOnline() {
		return chatStatus == ROOM_CHAT_STATUS.ON_LINE
				|| chatStatus == ROOM_CHAT_STATUS.ONLY_MEDIA;
	}

	// The room screen's names for the calls above.

	public void addHandler(UiHandler handler) {
		addMessenger(handler);
	}

	public void removeHandler(UiHandler handler) {
		removeMessenger(handler);
	}

	public void setEnterListener(DataCallback listener) {
		addUserListener(listener);
	}

	public boolean isEntered() {
		return isOnline();
	}

	public boolean isEntering() {
		return isConnecting();
	}

	/**
	 * The codes of openRoom: 1 online, 2 connecting, 3 not in a room.
	 */
	public int getEnterState() {
		// Connecting is checked first; ONLY_MEDIA counts as online and gives 1.
		if (isConnecting()) {
			return 2;
		}
		return isOnline() ? 1 : 3;
	}

	public void exitRoom() {
		closeRoom();
	}

	public RoomData getCurrentRoom() {
		return getRoomData();
	}

	public RoomData getRoomInfo() {
		return getRoomData();
	}

	public String getSessionId() {
		return getLoginToken();
	}

	public void sendPublicChat(int toUid, String text, short fontSize, int color) {
		sendRoomCommand(toUid, text, fontSize, color);
	}

	public void sendPrivateChat(int toUid, String text, short fontSize, int color) {
		postRoomCommand(toUid, text, fontSize, color);
	}

	public void addMessage(DisplayItem item, boolean message) {
		setViewAttached(item, message);
	}

	public void addPrivateMessage(DisplayItem item, boolean notify) {
		// The notify flag is not used; the item goes to the interact list.
		removeView(item);
	}

	public void handleGuideResponse(RoomResponse res, boolean busy) {
		setUserState(res, busy);
	}

	/** A fly-screen line that passed the check goes to the room (type 6 with its extra). */
	public void cacheFlyScreen(int toId, String content, Object extra) {
		// The content is passed as the name argument and extra's text as the content; a null extra
		// sends null content.
		sendRoomMessage(toId, content, extra == null ? null : extra.toString());
	}

	public List<DisplayItem> getCachedMessages() {
		return getVideoViews();
	}

	public List<DisplayItem> getNoticeList() {
		return getSubViews();
	}

	/** Counts a chat item shown while the private tab is not looked at. */
	public void consumeMessage() {
		// Increments the client's counter, which getUnreadPrivateCount reads and
		// clearUnreadPrivate resets.
		resumeRoom();
	}

	public int getUnreadPrivateCount() {
		return getPlayerState();
	}

	public void clearUnreadPrivate() {
		clearRoomState();
	}

	public List<PCRoomUserInfo> getOnlineUsers() {
		return getUserList();
	}

	public List<PCRoomUserInfo> getGuestUsers() {
		return getAudienceList();
	}

	/**
	 * The online users whose VIP level counts as VIP.
	 */
	public List<PCRoomUserInfo> getVipUsers() {
		// A new list is returned each call, empty rather than null when there are no users.
		List<PCRoomUserInfo> vips = new ArrayList<PCRoomUserInfo>();
		List<PCRoomUserInfo> users = getUserList();
		if (users != null) {
			for (PCRoomUserInfo user : users) {
				if (ImageVipUtil.isVip(user.getVipLevel())) {
					vips.add(user);
				}
			}
		}
		return vips;
	}

	public boolean isHostOffline() {
		return isHostIdle();
	}

	public boolean isMediaClosed() {
		return getMediaStatus() == ROOM_MEDIA_STATUS.OFF_LINE;
	}

	/**
	 * Media type 1 is sound only (the menu's close-video choice, and slow CPUs): it hides the
	 * video; any other type shows it.
	 */
	public boolean isVideoHidden() {
		// True only when mediaType is 1.
		return isHdMedia();
	}

	public void setMediaMode(int media) {
		setMediaType(media);
	}

	public void attachVideo(VideoSurfaceView view) {
		setVideoView(view);
	}

	public void detachVideo(VideoSurfaceView view) {
		clearVideoView(view);
	}

	/**
	 * A private room the user may not enter is closed when its screen goes.
	 */
	public boolean needCloseOnExit() {
		return isRoomBlocked();
	}

	/**不声明地重新抛出异常**/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure removes the cast, so the original Throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw, and the method never
		// returns.
		throw (T) thrown;
	}

    /** The room's pay guide was confirmed: chat is no longer held back for it. */
    public void confirmGuidePay() {
        // Sets the same flag as finishGuide.
        this.guideDone = true;
    }

    /** The guide's private message was shown: the guide is over. */
    public void finishGuide() {
        this.guideDone = true;
    }

    /**
     * Set true by both guide methods; nothing in this class sets it back to false.
     */
    private boolean guideDone;
}
