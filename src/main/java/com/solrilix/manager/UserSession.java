/*
 * Process-wide session state: the account record, login state, mode, flag, token, server config
 * and two payment permission objects. getInstance builds it once, loading both permissions from
 * PermissionFileStore and touching RankNotifier. setLoginState with 0 or 1 resets MissionManager
 * and drops the account record, the RoomStatusDataObserver and the flag, so later calls start from
 * a fresh account and a new requester. The load methods lazily create that requester and ask it to
 * fetch status data for the session user or for a room key.
 */
package com.solrilix.manager;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.data.DataCallback;
import com.solrilix.data.RoomKey;
import com.solrilix.data.RoomStatusDataObserver;
import com.solrilix.network.httpclient.login.LoginAccount;
import com.solrilix.struct.AccountDetail;
import com.solrilix.struct.AuthRequest;
import com.solrilix.struct.PayNewPermission;
import com.solrilix.struct.PayPermission;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.v.HApplication;
import com.protect.str.StringDecryptor;

public class UserSession {
	private static UserSession instance;
	private RoomSessionInfo accountInfo;
	private AuthRequest serverConfig;
	private String token;
	private int loginState = 0;
	private int flag = 0;
	/**
	 * Stays -1 until setMode is called, so isModeOne and isModeTwo are both false until then.
	 */
	private int currentMode = -1;
	private RoomStatusDataObserver dataRequester;
	private PayPermission payPermission;
	private PayNewPermission payNewPermission;

	private String configValue;

	

	/**
	 * Permissions start as new objects, so a file load that yields null still leaves a value in
	 * place.
	 */
	private UserSession() {
		this.configValue = StringDecryptor.decrypt("1ae5926a7be3b561",
				"57c249bb-8168-42a2-b47a-bf15849d7399");
		this.payPermission = new PayPermission();
		this.payNewPermission = new PayNewPermission();
		this.refreshPayPermission(true);
		this.refreshPayNewPermission(true);
		RankNotifier.getInstance();
	}

	public static UserSession getInstance() {
		synchronized (UserSession.class) {
			if (instance == null) {
				instance = new UserSession();
			}
			return instance;
		}
	}

	/**
	 * Reads the static field directly, so getInstance must have run first.
	 */
	public static boolean isModeTwo() {
		return UserSession.instance.getMode() == 2;
	}

	public static boolean isModeOne() {
		return UserSession.instance.getMode() == 1;
	}

	/**
	 * RequestManager checks this before starting a forced load.
	 */
	public static boolean isStateTwo() {
		return UserSession.getInstance().getLoginState() == 2;
	}

	public static boolean isStateZero() {
		return UserSession.getInstance().getLoginState() == 0;
	}

	public static boolean isStateOne() {
		return UserSession.getInstance().getLoginState() == 1;
	}

	public static boolean isStateOneAlt() {
		return UserSession.getInstance().getLoginState() == 1;
	}

	private PayPermission loadPayPermission() {
		return PermissionFileStore.loadPermission(HApplication.getInstance());
	}

	private PayNewPermission loadPayNewPermission() {
		return PermissionFileStore
				.loadPayNewPermission(HApplication.getInstance());
	}

	
	public LoginAccount getLoginInfo() {
		// Null until a load method has created the requester, and null again after setLoginState
		// with 0 or 1.
		return this.dataRequester != null ? this.dataRequester
				.getCurrentInfo() : null;
	}
	/**
	 * Reloads only when sertId is true and the chat type is not TYPE_FREE. A null load keeps the
	 * previous permission, which is returned either way.
	 */
	public PayPermission refreshPayPermission(boolean sertId) {
		synchronized (this) {
			PayPermission tempPermission;
			if (AppInfoInitUtil.getChatType() != AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE && sertId) {
				tempPermission = this.loadPayPermission();
				if (tempPermission != null) {
					this.payPermission = tempPermission;
				}
			}
			return this.payPermission;
		}
	}

	public void setMode(int sertId) {
		this.currentMode = sertId;
	}

	
	public void setServerConfig(AuthRequest config) {
		// Clearing the config also resets the flag to 0.
		if (config == null) {
			this.flag = 0;
		}
		this.serverConfig = config;
	}

	public void setConfigValue(String value) {
		this.configValue = value;
	}

	public boolean loadCurrentData(DataCallback request) {
		// getOrCreateAccountInfo creates an account when none is held, so this goes on to
		// loadDataForId with that account's userId.
		return this.getOrCreateAccountInfo() != null ? this.loadDataForId(
				request, this.getOrCreateAccountInfo().userId) : false;
	}

	public boolean loadDataForId(DataCallback request, int id) {
		if (this.dataRequester == null) {
			this.dataRequester = new RoomStatusDataObserver();
		}
		return this.dataRequester.tryRequest(request, id, false);
	}

	public boolean loadCurrentDataWithFlag(DataCallback request, boolean flag) {
		if (this.getOrCreateAccountInfo() != null) {
			if (this.dataRequester == null) {
				this.dataRequester = new RoomStatusDataObserver();
			}
			return this.dataRequester.tryRequest(request,
					this.getOrCreateAccountInfo().userId, flag);
		}
		return false;
	}

	public int getMode() {
		return this.currentMode;
	}

	public PayNewPermission refreshPayNewPermission(boolean sertId) {
		synchronized (this) {
			// Unlike refreshPayPermission, this does not check the chat type.
			if (sertId) {
				PayNewPermission temppnPermission = this
						.loadPayNewPermission();
				if (temppnPermission != null) {
					this.payNewPermission = temppnPermission;
				}
			}
			return this.payNewPermission;
		}
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void removeObserver(DataCallback observeId) {
		if (this.dataRequester != null) {
			this.dataRequester.unregisterObserver(observeId);
		}
	}

	public void setToken(String token) {
		this.token = token;
	}

	public boolean loadRoomData(DataCallback request, int id) {
		boolean bllret = false;
		if (this.getOrCreateAccountInfo() != null) {
			// The key pairs the room id with the current user id.
			RoomKey key = new RoomKey(id, this.getOrCreateAccountInfo().userId);
			if (this.dataRequester == null) {
				this.dataRequester = new RoomStatusDataObserver();
			}
			bllret = this.dataRequester.tryRequest(request, key, false);
		}
		return bllret;
	}

	
	public String getConfigValue() {
		return this.configValue;
	}

	
	public void setLoginState(int loginState) {
		this.loginState = loginState;
		// State 2 keeps the account and requester. States 0 and 1 discard them, so the old
		// requester and its registered observers are no longer reachable from this session.
		if (loginState == 0 || loginState == 1) {
			MissionManager
					.getInstance(HApplication.getInstance()).reset();
			this.dataRequester = null;
			this.accountInfo = null;
			this.flag = 0;
		}
	}
	public int getFlag() {
		return this.flag;
	}
	/**
	 * Creates an empty account with an AccountDetail when none is held, so callers never get null.
	 */
	public RoomSessionInfo getOrCreateAccountInfo() {
		if (this.accountInfo == null) {
			this.accountInfo = new RoomSessionInfo();
			this.accountInfo.setDetail(new AccountDetail());
		}
		return this.accountInfo;
	}

	public int getUserId() {
		return this.getOrCreateAccountInfo().userId;
	}

	/**
	 * Unlike getOrCreateAccountInfo, this always replaces the held account, even if one exists.
	 */
	public RoomSessionInfo resetAccountInfo() {
		this.accountInfo = new RoomSessionInfo();
		this.accountInfo.setDetail(new AccountDetail());
		return this.accountInfo;
	}

	public AuthRequest getServerConfig() {
		return this.serverConfig;
	}

	public int getLoginState() {
		return this.loginState;
	}
	public String getToken() {
		return this.token;
	}

	public void resetFlag() {
		this.flag = 0;
	}
}
