/*
 * Singleton that sends network requests and caches a loaded Range for the current user.
 * startBoolRequest and startStringRequest stamp the request with the session user id, remember the
 * caller's callback and send a command through an IntRequester built with this manager as its
 * listener. handleMessage then maps replies 401 and 402 to those callbacks and pushes the returned
 * client id into the RangeObserver. loadData lazily creates that observer and registers
 * ManagerObserver on it, which fills the cachedResult that getStatusCode reads.
 */
package com.solrilix.manager;

import android.os.Message;

import com.solrilix.data.DataCallback;
import com.solrilix.data.Range;
import com.solrilix.data.RangeObserver;
import com.solrilix.network.httpclient.protocol.response.ContactInfoResponse;
import com.solrilix.network.httpclient.protocol.response.OperationResponse;
import com.solrilix.network.request.NetRequest;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.MessageListener;

public class RequestManager implements MessageListener {
	public static RequestManager instance;

	private RangeObserver dataLoader;
	/**
	 * Registered on dataLoader when the loader is first created; it writes cachedResult and
	 * dataLoaded.
	 */
	private DataCallback observer = new ManagerObserver(this);
	Range cachedResult = null;
	boolean dataLoaded = false;

	private NetRequest pendingRequest;

	private IntRequester messenger;

	/**
	 * Only the most recent callback of each kind is kept, so a new request of the same kind
	 * replaces it even before an earlier reply arrives.
	 */
	private StringResultCallback stringCallback;
	private OperationCallback boolCallback;

	public static RequestManager getInstance() {
		synchronized (RequestManager.class) {
			if (instance == null) {
				instance = new RequestManager();
			}
			return instance;
		}
	}
    private void resetRequest(NetRequest request)
    {
    }
	/**
	 * Returns true only once a load has finished. Otherwise, while the login state is 2, it starts
	 * a forced load for the session user with no callback, yet still returns false, so the caller
	 * gets a result only on a later call.
	 */
	private boolean ensureDataLoaded() {
		if (!this.dataLoaded) {
			if (UserSession.isStateTwo()) {
				RoomSessionInfo info = UserSession.getInstance().getOrCreateAccountInfo();
                this.loadData(info.userId, (DataCallback)null,true);
			}
			return false;
		}
		return true;
	}
	public int getStatusCode() {
		if (this.ensureDataLoaded()) {
			// Example: before any load finishes this method returns 0; after ManagerObserver
			// stores a Range it returns that Range's start.
			return this.cachedResult.start;
		}
		return 0;
	}

	private void clearPending() {
	}

	public void loadData(int userId, DataCallback callback, boolean force) {
		
		if (this.dataLoader == null) {
			this.dataLoader = new RangeObserver();
			// The observer is registered only when the loader is created, so it is attached once.
			this.dataLoader.registerObserver(this.observer);
		}
		this.dataLoader.tryRequest(callback, userId, force);
		return;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 401:
			CommandMessage cmdMessage = (CommandMessage) msg.obj;
			if (msg.arg1 != 0) {
				// Any error code not listed maps to 261, and a non-numeric errorCode makes
				// Integer.parseInt throw. Example: errorCode "10135" gives onResult(false, 259).
				int iStatusCode = 261;
				switch (Integer.parseInt(cmdMessage.errorCode)) {
				case 10126:
					iStatusCode = 258;
					break;
				case 10135:
					iStatusCode = 259;
					break;
				case 10136:
					iStatusCode = 260;
					break;				
				}
				if (this.boolCallback != null) {
					this.boolCallback.onResult(false, iStatusCode);
				}
				this.resetRequest(this.pendingRequest);
			} else {
				OperationResponse callRet = (OperationResponse) cmdMessage.result;
				int ClientID = callRet.getClientId();
				if (this.dataLoader != null) {
					// On success the reply carries a client id, which is stored in the loader
					// before the callback runs.
					this.dataLoader.setData(ClientID);
				}
				if (this.boolCallback != null) {
					this.boolCallback.onResult(true, 0);
				}
				this.pendingRequest = null;
				this.clearPending();
			}
			break;
		case 402: {
			CommandMessage cmdMessage2 = (CommandMessage) msg.obj;
			if (msg.arg1 != 0) {
				// Only 10131 has its own code, 257; every other error reports 261 with null data.
				int  errCode = 261;
				switch (Integer.parseInt(cmdMessage2.errorCode)) {
				case 10131:
					errCode = 257;
					break;
				}
				if (this.stringCallback != null) {
					this.stringCallback.onResultWithData(false, errCode, null);
				}
			} else {
				ContactInfoResponse callInfo = (ContactInfoResponse) cmdMessage2.result;
				int iClientId = callInfo.getClientId();
				String ContactInfoList = callInfo.getContactInfoList();
				if (this.dataLoader != null) {
					this.dataLoader.setData( iClientId);
				}
				if (this.stringCallback != null) {
					this.stringCallback.onResultWithData(true, 0, ContactInfoList);
				}
			}
		}
			break;
		}
	}

	public void removeObserver(DataCallback callback) {
		if (this.dataLoader != null) {
			this.dataLoader.unregisterObserver(callback);
		}
	}

	public void loadUserData(DataCallback callback, int roomId, boolean force) {
		RoomSessionInfo info = UserSession.getInstance()
				.getOrCreateAccountInfo();
        this.loadData(info.userId, callback, force);
	}

	public void startBoolRequest(NetRequest Request,
			OperationCallback callback) {		
		RoomSessionInfo info;
		// Created on first use, with this manager as the listener that receives replies.
		if (this.messenger == null) {
			this.messenger = new IntRequester(this);
		}
		if (Request != null) {
			info = UserSession.getInstance()
			.getOrCreateAccountInfo();
			Request.setUserId(info.userId);
		}
		// Stored before sending so that the reply handled in handleMessage finds this callback.
		this.boolCallback = callback;
		CommandMessage command = new CommandMessage();
		command.commandId = 351;
		command.request = Request;
		this.messenger.send(command);
		this.pendingRequest = Request;
	}
    public void startStringRequest(NetRequest Request,StringResultCallback callback)
	{
		RoomSessionInfo info;
		if (this.messenger == null) {
			this.messenger = new IntRequester(this);
		}
		if (Request != null) {
			info = UserSession.getInstance()
			.getOrCreateAccountInfo();
			Request.setUserId(info.userId);
		}
		this.stringCallback = callback;
		CommandMessage command = new CommandMessage();
		command.commandId = 371;
		command.request = Request;
		this.messenger.send(command);
	}
}
