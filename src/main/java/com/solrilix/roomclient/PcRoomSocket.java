/*
 * Runs a client session for one room over a SocketClient, moving through four states. login()
 * connects to the room's host, and a successful connect sends 4357. An 8449 reply with result 0
 * sends the 4354 join request. An 8450 or 8453 reply then enters state 2, syncs the device clock
 * and starts a 15-second keep-alive loop. onResponse decodes each known command into a reply
 * object and posts it to the handler, which calls the on...Response methods back and forwards
 * other traffic to the message listener. Room messages go out only in state 2, and a logout
 * finishes when 8457 arrives.
 */
package com.solrilix.roomclient;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.login.LoginCredentials;
import com.solrilix.socket.ConnectListener;
import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketConstants;
import com.solrilix.socket.PacketHeader;
import com.solrilix.socket.SocketClient;
import com.solrilix.struct.room.RoomCheckReply;
import com.solrilix.struct.room.RoomBroadcast;
import com.solrilix.struct.room.RoomCountReply;
import com.solrilix.struct.room.RoomCounters;
import com.solrilix.struct.room.RoomInfo;
import com.solrilix.struct.room.RoomJoinNotice;
import com.solrilix.struct.room.RoomKickReply;
import com.solrilix.struct.room.RoomLeaveNotice;
import com.solrilix.struct.room.RoomLogoutReply;
import com.solrilix.struct.room.NamedReply;
import com.solrilix.struct.room.RoomMessageEvent;
import com.solrilix.struct.room.RoomOrderStore;
import com.solrilix.struct.room.RoomPacketBuilder;
import com.solrilix.struct.room.RoomQueueEntry;
import com.solrilix.struct.room.RoomQueueUpdate;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.RoomResponseBuilder;
import com.solrilix.struct.room.RoomResponseParser;
import com.solrilix.struct.room.RoomScoreReply;
import com.solrilix.struct.room.RoomSongListReply;
import com.solrilix.struct.room.RoomSongOrdered;
import com.solrilix.struct.room.RoomSongRemoved;
import com.solrilix.struct.room.FlagSet;
import com.solrilix.struct.room.TimestampReply;
import com.solrilix.utils.DeviceInfo;

import java.util.List;

public class PcRoomSocket extends SocketClient implements ConnectListener, PacketConstants {
	/**
	 * Set when the room is entered and on each heartbeat reply in state 2; onKeepAliveTimer
	 * disconnects once it is more than 30 seconds old.
	 */
	private long lastActiveTime = 0;
	private RoomInfo roomInfo = null;
	// 0 = idle, 1 = logging in, 2 = in room, 3 = logging out
	private int state = 0;
	/**
	 * Entries from the 12551 list received during login; while null, mapCode returns its input and
	 * requestAllItems sends nothing.
	 */
	private List<RoomQueueEntry> queue = null;
	/**
	 * Package-private so RoomSocketHandler can read it directly when forwarding.
	 */
	RoomMessageListener messageListener = null;
	private RoomEventListener eventListener = null;
	private RoomStatusListener statusListener = null;
	/**
	 * Its clock is synced on each successful join, and its string form is the token on messages
	 * built by the three send...Message methods.
	 */
	private final DeviceInfo deviceInfo = new DeviceInfo();
	/**
	 * Built in the field initializer, so it exists before the constructor hands it to
	 * setCallbackHandler; it receives both decoded packets and the 131072 keep-alive tick.
	 */
	private final Handler handler = new RoomSocketHandler(this);
	private LoginCredentials credentials;

	public PcRoomSocket(Context context) {
		super(context, null, 0, false);
		// Registers itself for its own connect callbacks, which drive the login sequence from
		// onConnectFinished.
		setListener(this);
		setCallbackHandler(this.handler);
	}

	public RoomEventListener getEventListener() {
		return this.eventListener;
	}

	public RoomStatusListener getStatusListener() {
		return this.statusListener;
	}

	/**
	 * Handles 8449 and acts only in state 1: result 0 moves on to the join request, and anything
	 * else closes the socket, returns to idle and reports -2.
	 */
	final void onLoginResponse(int result, int identity, Object body) {
		if (isLoggingIn()) {
			if (result != 0) {
				disconnect(true);
				setState(0, "Login Response is Failed");
				if (getEventListener() != null)
					getEventListener().onError(-2, "Login Response failed = " + result);
			} else {
				sendJoinRequest();
			}
		}
	}

	/**
	 * Handles 8453, the other way into the room: success enters state 2, takes the server time
	 * from the reply's count in seconds and raises onJoined.
	 */
	final void onRoomLoginResponse(int result, int identity, Object body) {
		if (isLoggingIn()) {
			if (result != 0) {
				disconnect(true);
				setState(0, "Login Response is Failed");
				if (getEventListener() != null)
					getEventListener().onError(-2, String.valueOf(result));
			} else {
				RoomScoreReply reply = (RoomScoreReply) body;
				// State must be 2 before onRoomJoined, because sendKeepAlive sends nothing outside
				// the room.
				setState(2, "Room Login Success All.");
				onRoomJoined();
				// Count is in seconds, so a count of 60 passes 60000 milliseconds.
				this.deviceInfo.syncClock(System.currentTimeMillis(), reply.getCount()*1000);
				if (getEventListener() != null)
					getEventListener().onJoined();
			}
		}
	}

	/**
	 * Handles 8450: failure reports -3, and success enters the room like 8453 but raises no
	 * onJoined, so listeners see this join only through the status change to 2.
	 */
	final void onJoinResponse(int result, int identity, Object body) {
		if (isLoggingIn()) {
			if (result != 0) {
				disconnect(true);
				setState(0, "Join Response Failed");
				if (getEventListener() != null)
					getEventListener().onError(-3, "Join Response failed = "
							+ result);
			} else {
				TimestampReply reply = (TimestampReply) body;
				setState(2, "Room Login Success All.");
				onRoomJoined();
				// The long literal makes the multiply run in long, so 1,700,000,000 seconds
				// becomes 1,700,000,000,000 ms without int overflow.
				this.deviceInfo.syncClock(System.currentTimeMillis(), 1000L * reply.getTimestamp());
			}
		}
	}

	/**
	 * Handles 8474 by logging only; no state changes.
	 */
	final void onOrderSongResponse(int result, int identity, Object body) {
		Logger.debug("PCRoomSocket", "onOrderSongResp:result1:" + result);
		if (isLoggingIn()) {
			Logger.debug("PCRoomSocket", "onOrderSongResp:result2:" + result);
		}
	}

	/**
	 * Handles 12548 only in state 2: the socket is closed and the state goes to 0 whatever the
	 * result, but onKicked(-5, channel) is raised only for result 0.
	 */
	final void onKickedOff(int result, int identity, Object body) {
		if (isInRoom()) {
			disconnect(true);
			setState(0, "By Kick Off in room");
			if (result == 0) {
				RoomKickReply reply = (RoomKickReply) body;
				if (getEventListener() != null) {
					Channel channel = new Channel(reply.getChannelInfo());
					getEventListener().onKicked(-5, channel);
				}
			}
		}
	}

	/**
	 * In state 2 every command is forwarded, in state 1 only the listed ones, and when idle or
	 * logging out none. For example, 12551 is forwarded during login but 8466 is not.
	 */
	final boolean isForwardedCommand(int command) {
		boolean result = false;
		int[] array = { 12549, 12551, 12550, 12552, 4369, 12553, 12560,
				12556, 12559 };
		if (!isInRoom()) {
			if (isLoggingIn()){
				int length = array.length;
				for(int index = 0 ; index < length ; index++){
					if (array[index] == command) {
						result = true;
						break;
					}
				}
			}
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Sends a 4355 query for one code; it needs roomInfo set and does nothing unless logging in or
	 * in the room.
	 */
	private void sendRoomQuery(int command) {
		if (isInRoom() || isLoggingIn()) {
			byte[] body = RoomPacketBuilder.buildRoomQuery(this.roomInfo.getSessionId(),
					this.roomInfo.getUserId(), command, this.roomInfo.getRoomId());
			send(4355, 0, body,false);
		}
	}

	/**
	 * Keeps the 12551 list only while logging in with result 0, then queries each entry; the
	 * handler still forwards this reply to the message listener.
	 */
	final void onSongListResponse(int result, int identity, Object body) {
		if (isLoggingIn() && result == 0) {
			this.queue = ((RoomSongListReply) body).getEntries();
			requestAllItems();
		}
	}

	/**
	 * Reached from the handler for every 8192; refreshing the time here is what keeps
	 * onKeepAliveTimer from disconnecting.
	 */
	final void onHeartbeatResponse(int result, int identity, Object body) {
		if (isInRoom()) {
			this.lastActiveTime = System.currentTimeMillis();
		}
	}

	/**
	 * Finishes a logout: handleLoginToggle(true) closes the socket and returns to state 0.
	 */
	final void onLogoutResponse(int result, int identity, Object body) {
		if (isLoggingOut()) {
			handleLoginToggle(true);
		}
	}

	/**
	 * Called from onConnectFinished once the socket is up; its 8449 answer leads to
	 * sendJoinRequest.
	 */
	private void sendNewLoginRequest() {
		if (isLoggingIn()) {
			Logger.info("PCRoomSocket", "sendNewLoginRequest Session = " + this.roomInfo.getSessionId());
			send(4357, 0, RoomPacketBuilder.buildLoginRequest(this.roomInfo), false);
		}
	}

	/**
	 * Sends one 4355 query per queue entry, in list order, using the entry's code.
	 */
	private void requestAllItems() {
		if (this.queue != null) {
			for(RoomQueueEntry queue : this.queue)
				sendRoomQuery(queue.getCode());
		}
	}

	private void sendJoinRequest() {
		if (isLoggingIn()) {
			Logger.info("PCRoomSocket", "sendJoinRequest Session = " + this.roomInfo.getSessionId());
			byte[] body = RoomPacketBuilder.buildJoinRequest(this.roomInfo.getSessionId(),
					this.roomInfo.getUserId(), 
					this.roomInfo.getRoomId(),
					this.roomInfo.getJoinKey());
			send(4354, 0, body,false);
		}
	}

	/**
	 * Resetting the time first stops the first tick from seeing an old value; then one keep-alive
	 * goes out at once and the 15-second loop starts.
	 */
	private void onRoomJoined() {
		this.lastActiveTime = System.currentTimeMillis();
		sendKeepAlive();
		scheduleKeepAlive();
	}

	private void scheduleKeepAlive() {
		// Dropping any pending tick keeps exactly one queued, so repeated joins don't speed the
		// loop up.
		this.handler.removeMessages(131072);
		Message message = Message.obtain(this.handler, 131072);
		this.handler.sendMessageDelayed(message, 15000L);
	}

	/**
	 * With the last 8192 at 0 s, the ticks at 15 and 30 s still send (30000 is not more than
	 * 30000), and the tick at 45 s disconnects. Outside state 2 the loop stops because it does not
	 * reschedule.
	 */
	final void onKeepAliveTimer() {
		if (isInRoom()) {
			if (System.currentTimeMillis() - this.lastActiveTime > 30000L) {
				Logger.info("PCRoomSocket", "KeepLive Timeout.");
				disconnect(false);
			} else {
				sendKeepAlive();
				scheduleKeepAlive();
			}
		}
	}

	private void sendKeepAlive() {
		if (isInRoom())
			send(4096, 0, null,false);
	}

	/**
	 * No state check here; handleLoginToggle calls it only from state 2.
	 */
	private void sendLogoutRequest() {
		byte[] body = RoomPacketBuilder.buildLogoutRequest(this.roomInfo.getSessionId(),
				this.roomInfo.getUserId(), 
				this.roomInfo.getRoomId());
		send(4361, 0, body,false);
	}

	/**
	 * Returns the code of the first queue entry whose key matches, or else the input; with an
	 * entry of key 5 and code 12, mapCode(5) is 12.
	 */
	protected int mapCode(int command) {
		if (this.queue != null ) {
			for(RoomQueueEntry queue : this.queue) {
				if (queue.getKey() == command) {
					command = queue.getCode();
					break;
				}
			}
		}
		return command;
	}

	/**
	 * Notifies even when the new state equals the old one.
	 */
	protected void setState(int state, String message) {
		int temp = this.state;
		this.state = state;
		if (getStatusListener() != null) {
			getStatusListener().onStatusChanged(this.state, temp, message);
		}
		
	}

	/**
	 * Builds a message response with the open flag cleared; if setOpenFlag throws, the error is
	 * printed and the message still goes out. sendPacket drops it outside state 2.
	 */
	public void sendMessage(int socketId, String text, String itemId, String itemName) {
		RoomResponse response = RoomResponseBuilder.createJoinResponse(
				this.roomInfo.getUserId(), 
				socketId,
				this.roomInfo.getRoomId(), 
				this.roomInfo.getNickName(),
				text,
				itemId,
				itemName);
		FlagSet flags = new FlagSet();
		try {
			flags.setOpenFlag(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The FlagSet travels in the response's timeout and retries fields, the same pair
		// checkResult reads back.
		response.setTimeout(flags.getVersion());
		response.setRetries(flags.getFlags());
		response.setToken(this.deviceInfo.toString());
		sendPacket(response);
	}

	/**
	 * Builds a notice with the restricted argument false: open is cleared, then locked is set if
	 * the connect parameters have it, otherwise hidden.
	 */
	public void sendOrderedMessage(int socketId, String itemId, String itemName, short number, int gift) {
		RoomResponse response = RoomResponseBuilder.createNoticeResponse(
				this.roomInfo.getUserId(),
				socketId, 
				this.roomInfo.getRoomId(), 
				this.roomInfo.getNickName(),
				itemId,
				false, 
				itemName,
				number, 
				gift);
		FlagSet connectParams = createConnectParams(this.roomInfo.getRoomId());
		FlagSet responseParams = new FlagSet();
		try {
			responseParams.setOpenFlag(false);
			if (connectParams.isLockedFlag())
				responseParams.setLockedFlag(true);
			else
				responseParams.setHiddenFlag(true);
		} catch (Exception e) {
		}
		// Any exception while setting flags is swallowed, and whatever flags were set so far are
		// sent.
		response.setTimeout(responseParams.getVersion());
		response.setRetries(responseParams.getFlags());
		response.setToken(this.deviceInfo.toString());
		sendPacket(response);
	}

	public void setMessageListener(RoomMessageListener listener) {
		this.messageListener = listener;
	}

	public void setEventListener(RoomEventListener listener) {
		this.eventListener = listener;
	}

	public void setStatusListener(RoomStatusListener listener) {
		this.statusListener = listener;
	}

	@Override
	public void onConnecting(SocketClient connector) {
		Logger.info("PCRoomSocket", "Room Socket Connect Begin.");
	}

	@Override
	public void onConnectFinished(SocketClient connector, boolean isSuccess) {
		Logger.info("PCRoomSocket", "Room Socket Connect Finishied.");
		// A failed connect closes the socket, returns to state 0 and reports error -1.
		if (isLoggingIn()) {
			if (!isSuccess) {
				disconnect(true);
				setState(0, "Socket Connect Failed.");
				if (getEventListener() != null)
					getEventListener().onError(-1, "Socket Connect Failed.");
			} else {
				sendNewLoginRequest();
			}
		}
	}

	@Override
	public void onConnectTimeout(SocketClient connector) {
		Logger.info("PCRoomSocket", "Room Socket Timeout.");
		// Closing the socket and returning to state 0 lets login() start again.
		disconnect(true);
		setState(0, "Socket Broken.");
		if (getEventListener() != null)
			getEventListener().onDisconnected();
	}

	/**
	 * Decodes the body by command id and posts it with the header's checksum as arg1 and its
	 * sequence as arg2; the handler passes these on as result and identity.
	 */
	@Override
	protected void onResponse(PacketHeader header, PacketBody body) {
		super.onResponse(header, body);
		Message message;
		Object messageObj = null;
		switch (header.getCommandId()) {
		case 4369:
				  messageObj = new RoomCheckReply(body.getValues());
				  break;
		// Heartbeat 8192 and 8474 are posted with no body object.
		case 8192:
		case 8474:
				  break;
		case 8449:
				  messageObj = new NamedReply(body.getValues());
				  break;
		case 8450:
				  messageObj = new TimestampReply(body.getValues());
				  break;
		case 8451:
				  messageObj = new RoomJoinNotice(body.getValues());
				  break;
		case 8452:
				  messageObj = new RoomLeaveNotice(body.getValues());
				  break;
		case 8453:
				  messageObj = new RoomScoreReply(body.getValues());
				  break;
		case 8457:
				  messageObj = new RoomLogoutReply(body.getValues());
				  break;
		case 8464:
				  messageObj = new RoomCounters(body.getValues());
				  break;
		case 8466:
				  messageObj = new RoomBroadcast(body.getValues());
				  break;
		case 12548:
				  messageObj = new RoomKickReply(body.getValues());
				  break;
		case 12549:
				  messageObj = new RoomSongOrdered(body.getValues());
				  break;
		case 12550:
				  messageObj = new RoomSongRemoved(body.getValues());
				  break;
		case 12551:
				  messageObj = new RoomSongListReply(body.getValues());
				  break;
		case 12552:
				  messageObj = new RoomCountReply(body.getValues());
				  break;
		case 12553:
				  messageObj = new RoomQueueUpdate(body.getValues());
				  break;
		case 12556:
				  messageObj = new RoomOrderStore(body.getValues());
				  break;
		case 12559:
				  messageObj = new RoomMessageEvent(body.getValues());
				  break;
		case 12560:
				  messageObj = new RoomResponseParser(body.getValues());
				  break;
		// Unknown commands return here and never reach the handler or any listener.
		default:
			return;
		}
		if (this.callbackHandler != null) {
			message = this.callbackHandler.obtainMessage(header.getCommandId(),
					   header.getChecksum(), header.getSequence(), messageObj);
			this.callbackHandler.sendMessage(message);
		}
	}

	public void setCredentials(LoginCredentials credentials) {

		this.credentials = credentials;
	}

	public void setRoomInfo(RoomInfo info) {
		this.roomInfo = info;
	}

	/**
	 * Wraps the response with the session id as 4368; outside state 2 nothing is sent and no error
	 * is reported.
	 */
	public void sendPacket(RoomResponse response) {
		if (isInRoom()) {
			byte[] bytes = RoomPacketBuilder.buildMessagePacket(response,
					this.roomInfo.getSessionId());
			send(4368, 0, bytes,false);
		}
	}

	/**
	 * With false, outside state 1: sends a logout request only when in room and not already
	 * logging out, and goes to state 3. With true, or while logging in: disconnects and goes
	 * to 0 unless already idle.
	 */
	public void handleLoginToggle(boolean disconnect) {
		if (!disconnect && !isLoggingIn()) {
			if (!isLoggingOut() && isInRoom()) {
				sendLogoutRequest();
				setState(3, "Logout Start.");
			}
		} else if (!clearMessages()) {
			disconnect(true);
			setState(0, "Logon immediatly.");
		}
	}

	/**
	 * True only in state 0; login, orderSong and handleLoginToggle use it as the idle test.
	 */
	public boolean clearMessages() {
		return this.state == 0;
	}

	/**
	 * Refused, returning false, while idle or logging out. In any other state the request is sent
	 * and true is returned.
	 */
	public boolean orderSong(int itemId, int deleteId, String itemName,
			String itemMark, int category) {
		Logger.info("PCRoomSocket",
				"this.isRoomLogining = " + isLoggingIn());
		boolean result = true;
		if (isLoggingOut() || clearMessages()) {
			Logger.info("PCRoomSocket",
					"isRoomLogouting = "
							+ isLoggingOut());
			result = false;
		} else {
			Logger.info("PCRoomSocket",
					"orderSongRequest Session = "
							+ this.roomInfo.getSessionId());
			byte[] bytes = RoomPacketBuilder.buildOrderSongRequest(
					this.roomInfo.getSessionId(), 
					this.roomInfo.getUserId(),
					itemId,
					deleteId, 
					itemName,
					itemMark, 
					category);
			Logger.info("PCRoomSocket",
					"orderSongRequest CMDNO_PC_ORDER_SONG_REQ:4378");
			send(4378, 0, bytes,false);
		}
		return result;
	}

	/**
	 * Built from the credentials' version and flags when they are set, otherwise a default
	 * FlagSet.
	 */
	public FlagSet createConnectParams(int deviceType) {
		FlagSet params = null;
		if (this.credentials != null) {
			params = new FlagSet(this.credentials.version, this.credentials.flags);
		}
		else
		{
			params = new FlagSet();
		}
		return params;
	}

	/**
	 * Builds a notice with the restricted argument true and the open flag set, so checkResult
	 * returns true for it.
	 */
	public void sendRestrictedMessage(int socketId, String itemId, String itemName, short number, int gift) {
		RoomResponse response = RoomResponseBuilder.createNoticeResponse(
				this.roomInfo.getUserId(), 
				socketId,
				this.roomInfo.getRoomId(), 
				this.roomInfo.getNickName(), 
				itemId,
				true, 
				itemName, 
				number, 
				gift);
		FlagSet responseParams = new FlagSet();
		try {
			responseParams.setOpenFlag(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response.setTimeout(responseParams.getVersion());
		response.setRetries(responseParams.getFlags());
		response.setToken(this.deviceInfo.toString());
		sendPacket(response);
	}

	/**
	 * Unlike a timeout, this only resets the state and notifies; it does not call disconnect.
	 */
	@Override
	public void onConnectionBroken(SocketClient connector) {
		Logger.info("PCRoomSocket", "Room Socket Connect Broken.");
		setState(0, "Socket Broken.");
		if (getEventListener() != null)
			getEventListener().onDisconnected();
	}

	/**
	 * roomInfo is replaced even when it is invalid. Only state 0 starts a connect, and the outcome
	 * arrives through onConnectFinished while in state 1.
	 */
	public void login(RoomInfo info) {
		setRoomInfo(info);
		if (this.roomInfo == null || this.roomInfo.getHost() == null) {
			if (getEventListener() != null)
				getEventListener().onError(-1, "roomInfo is invalid.");
		} else if (clearMessages()) {
			setServer(this.roomInfo.getHost(), this.roomInfo.getPort());
			connect();
			setState(1, "Login Start.");
		} else {
			if (getEventListener() != null)
				getEventListener().onError(-1, "Invalid State for Login.");
		}
	}

	public boolean isLoggingIn() {
		return state == 1;
	}

	/**
	 * Rebuilds the FlagSet from timeout and retries; true only when the open flag is set, and
	 * false if reading it throws.
	 */
	public boolean checkResult(RoomResponse response) {
		boolean result = false;
		FlagSet flags = new FlagSet(response.getTimeout(),
				response.getRetries());
		try {
			if (flags.isOpenFlag())
				result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Sends 8465 with no state check; it needs roomInfo set.
	 */
	public void sendSeatRequest(int flag) {
		byte[] body = RoomPacketBuilder.buildSeatRequest(this.roomInfo.getRoomId(), flag);
		send(8465, 0, body,false);
	}

	public boolean isInRoom() {
		return state == 2;
	}

	/**
	 * Needs page size 3 and a mode equal to the mapped code of 5 or 6; before the queue arrives,
	 * the raw 5 and 6 are compared.
	 */
	public boolean isKickReply(RoomResponse response) {
		return (response.getPageSize() == 3)
				&& ((response.getMode() == mapCode(5)) || (response.getMode() ==  mapCode(6)));
	}

	@Override
	public void onDisconnected(SocketClient connector) {
		Logger.info("PCRoomSocket", "Room Socket onDisconnected.");
	}

	/**
	 * 8192 answers the 4096 keep-alive.
	 */
	public boolean isHeartbeatCommand(int command) {
		return command == 8192;
	}

	public boolean isLoggingOut() {
		return state == 3;
	}
}
