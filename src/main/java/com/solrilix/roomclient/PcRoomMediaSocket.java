/*
 * A room media socket client. connect stores the server and credentials, open starts the link, and
 * once the connection succeeds it sends a login request and a watch-live request. onResponse
 * parses each recognized reply and posts it to keepAliveHandler, which calls dispatchCommand,
 * onResetPts or onKeepAliveTimer on its own thread. Every state change goes through setState,
 * which applies a pending stream type once the socket is connected. After login a heartbeat is
 * sent and a check repeats every 20 s; if nothing has arrived for more than 40 s, the connection
 * is dropped and reported to the single MediaCallback.
 */
package com.solrilix.roomclient;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solrilix.log.Logger;
import com.solrilix.player.Packet;
import com.solrilix.socket.ConnectListener;
import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketConstants;
import com.solrilix.socket.PacketHeader;
import com.solrilix.socket.SocketClient;
import com.solrilix.struct.room.media.CloseRequest;
import com.solrilix.struct.room.media.HeartbeatRequest;
import com.solrilix.struct.room.media.LoginRequest;
import com.solrilix.struct.room.media.MediaDataResponse;
import com.solrilix.struct.room.media.MediaMessage;
import com.solrilix.struct.room.media.MediaResponse;
import com.solrilix.struct.room.media.ResetPtsNotify;
import com.solrilix.struct.room.media.ResetRequest;
import com.solrilix.struct.room.media.StreamNotify;
import com.solrilix.struct.room.media.WatchLiveRequest;

public class PcRoomMediaSocket extends SocketClient implements ConnectListener, PacketConstants {

    /**
     * This value is sent as the stream type of each watch-live request, and it is read and written
     * under this object's lock.
     */
    private int mediaMode = 1;

    private int roomId;
    private Context context;
    /**
     * streamType is the value the caller asked for, while appliedStreamType is the value last sent
     * in a reset request. Both start at 2, and appliedStreamType goes back to 2 whenever the state
     * becomes idle.
     */
    private int streamType = 2;
    private int appliedStreamType = 2;

    private String resourceId;
    private String keyMd5;

    private int state = STATE_NULL;
    private MediaCallback listener;

    /**
     * The check runs every 20000 ms, and the link times out after more than 40000 ms without
     * activity, which is two check intervals.
     */
    final private long HEARTBEAT_INTERVAL = 20000;
    final private long HEARTBEAT_TTL = 40000;
    /**
     * Updated by good data packets, by refreshActiveTime and by startKeepAlive.
     */
    private long lastActiveTime = 0;

    /**
     * The constructor sets this handler as the callback handler, so it receives both the parsed
     * responses and the timer messages.
     */
    private final Handler keepAliveHandler = new KeepAliveHandler(this);

    /**
     * Acts only while connected. A timeout, and any state other than connected, ends the chain,
     * because nothing schedules the next check. Example: with the last activity at 0 ms, a check
     * at 41000 ms times out, but a check at exactly 40000 ms does not.
     */
    final void onKeepAliveTimer() {
        if (isConnected2()) {
            long now = System.currentTimeMillis();
            if (now - lastActiveTime > HEARTBEAT_TTL) {
                Logger.log("PCRoomClientMediaSocket", "KeepLive Timeout." + now);
                disconnect(true);
                setState(STATE_NULL);

                if (null != listener) {
                    listener.onError(-10006, "Keep Live Timeout");
                }
            } else {
                sendKeepAlive();
                scheduleKeepAliveCheck();
            }
        }
    }

    /**
     * The status is ignored here. The socket is force-stopped only if it is in the video-sense
     * state; otherwise the response is only logged.
     */
    private void onVideoSenseResponse(int status, int sequence, MediaResponse response) {
        if (isVideoSense()) {
            stop(true);
        } else {
            Logger.log("PCRoomClientMediaSocket", "User Switch The Video Sense Mode.");
        }
    }

    private void onStreamSwitchResponse(int status, int sequence, MediaResponse response) {
    }

    /**
     * Runs for command 4096 messages and routes them by the command id inside the response.
     * Unknown ids are ignored.
     */
    final void dispatchCommand(int statusCode, int sequence, MediaResponse response) {
        switch (response.getCommandId()) {
            case 4099:
                onVideoSenseResponse(statusCode, sequence, response);
                break;
            case 4101:
                onStreamSwitchResponse(statusCode, sequence, response);
                break;
            case 4097:
                onLoginResponse(statusCode, sequence, response);
                break;
            case 4098:
                onMediaSubResponse(statusCode, sequence, response);
                break;
        }
    }

    private final static int STATE_NULL = 0;
    private final static int STATE_CONNECTING = 1;
    private final static int STATE_CONNECTED = 2;
    private final static int STATE_VIDEO_SENSE = 3;

    public boolean isConnected2() {
        return state == STATE_CONNECTED;
    }

    public boolean isConnecting() {
        return state == STATE_CONNECTING;
    }

    public boolean isIdle() {
        return state == STATE_NULL;
    }

    public boolean isVideoSense() {
        return state == STATE_VIDEO_SENSE;
    }

    /**
     * Maps -3 to -10004 and -2 to -10005. Any other code maps to -10003.
     */
    private int mapErrorCode(int serverErrorCode) {
        int errorCode;
        switch (serverErrorCode) {
            case -3:
                errorCode = -10004;
                break;
            case -2:
                errorCode = -10005;
                break;
            default:
                errorCode = -10003;
                break;
        }
        return errorCode;
    }

    /**
     * A success needs no action. A failure drops the link, goes idle (which also resets
     * appliedStreamType) and reports the mapped code.
     */
    private void onMediaSubResponse(int status, int sequence, MediaResponse response) {

        if (status != 0) {
            disconnect(true);
            setState(STATE_NULL);

            if (null != listener) {
                listener.onError(mapErrorCode(status), "Media Sub Error.");
            }
        }
    }

    private void onLoginResponse(int status, int sequence, MediaResponse response) {

        if (status == 0) {
            // The state must be connected before startKeepAlive, because sendKeepAlive and the
            // timer check both require it. setState also sends any stream type that was set while
            // connecting.
            setState(STATE_CONNECTED);
            if (null != listener) {
                listener.onLoginSuccess();
            }
            startKeepAlive();
        } else {
            disconnect(true);
            setState(STATE_NULL);

            if (null != listener) {
                listener.onError(mapErrorCode(status), "Login Error.");
            }
        }
    }

    /**
     * Each good data packet counts as activity and is wrapped in a Packet for the listener.
     */
    private void onStreamDataResponse(int status, int sequence, MediaDataResponse response) {

        if (status == 0) {
            lastActiveTime = System.currentTimeMillis();

            if (null != listener) {
                Packet mediaInfo = new Packet(response.getData());
                listener.onMediaInfo(mediaInfo);
            }
        }
    }

    void onResetPts(int status, int sequence, ResetPtsNotify notify) {
    }

    private void onStreamNotifyResponse(int status, int sequence, StreamNotify response) {

        if (status == 0) {
            if (null != listener) {
                listener.onStreamNotify(response);
            }
        }
    }

    @Override
    protected void onResponse(PacketHeader header, PacketBody body) {
        super.onResponse(header, body);
        // Sequence 3 is the one used by reset requests, so this logs their replies.
        if (3 == header.getSequence()) {
            Logger.log("PCRoomClientMediaSocket", body.getValues().toString());
        }

        MediaMessage msg;
        switch (header.getCommandId()) {
            case 4096:
                msg = new MediaResponse(body.getValues());
                break;
            case 8192:
                msg = new MediaDataResponse(body.getValues());
                onStreamDataResponse(header.getChecksum(), header.getSequence(), (MediaDataResponse) msg);
                break;
            case 8193:
                msg = new ResetPtsNotify(body.getValues());
                break;
            case 8194:
                Logger.log("PCRoomClientMediaSocket", "CMDNO_PC_MEDIA_CLIENT_STREAM_NOTIFY");
                msg = new StreamNotify(body.getValues());
                onStreamNotifyResponse(header.getChecksum(), header.getSequence(), (StreamNotify) msg);
                break;
            default:
                return;
        }

        if (null != callbackHandler) {
            Message message = callbackHandler.obtainMessage(header.getCommandId(), header.getChecksum(), header.getSequence(), msg);
            callbackHandler.sendMessage(message);
        }
    }

    protected PcRoomMediaSocket(Context context) {
        super(context, null, 0, false);

        this.context = context;

        // The socket listens to its own connection events and posts responses to keepAliveHandler.
        this.setListener((ConnectListener) this);
        this.setCallbackHandler(keepAliveHandler);
    }

    /**
     * Only stores the settings, with no network activity. open must be called afterwards to
     * connect.
     */
    public void connect(String mediaHost, int mediaPort, int roomId, String resId, String keyMd5) {

        this.setServer(mediaHost, mediaPort);
        this.roomId = roomId;
        this.resourceId = resId;
        this.keyMd5 = keyMd5;
    }

    public void open() {
        // Both values come from connect. Without them the error -10003 is reported and no
        // connection is attempted.
        if (null == resourceId || null == keyMd5 ) {
            if (null != listener) {
                listener.onError(-10003, "mResourceId or mKeyMd5 is null.");
            }
            return;
        }

        Logger.log("PCRoomClientMediaSocket", "open");
        connect();

        setState(STATE_CONNECTING);

        if (null != listener) {
            listener.onOpened();
        }
    }

    /**
     * A forced stop, or a stop while connecting, drops the link, goes idle and calls onClosed. A
     * normal stop while connected only sends a close request and leaves the state as it is. In any
     * other state the call does nothing.
     */
    public void stop(boolean force) {
        if (force || isConnecting()) {
            Logger.log("PCRoomClientMediaSocket", "close");
            disconnect(true);

            setState(STATE_NULL);

            if (null != listener) {
                listener.onClosed();
            }
        } else if (isConnected2()) {
            sendCloseRequest();
        }
    }

    public void setMediaMode(int mod) {
        if (mediaMode == mod) {

            return;
        }
        synchronized (this) {
            this.mediaMode = mod;
        }
        // While connected, the new mode takes effect through a close request followed by a fresh
        // watch-live request that carries it.
        if (isConnected2()) {
            sendCloseRequest();
            sendWatchLiveRequest();
        }

    }

    public void setStreamType(int mode) {
        Logger.log("PCRoomClientMediaSocket", "1mode=" + mode + ";streamptype" + streamType);
        synchronized (this) {
            if (streamType == mode) {
                return;
            }
            streamType = mode;
        }
        Logger.log("PCRoomClientMediaSocket", "2mode=" + mode + ";streamptype" + streamType);
        // Sent at once if connected. Otherwise it stays pending until setState moves to connected.
        applyStreamType(streamType);
    }

    public void setListener(MediaCallback listen) {
        this.listener = listen;
    }

    private void setState(int state) {
        this.state = state;
        syncStreamType();
    }

    /**
     * Example: if setStreamType(1) runs while connecting, appliedStreamType stays 2, and the login
     * success path calls setState(CONNECTED), which sends a reset with 1. Going idle resets
     * appliedStreamType to 2, so any other value is sent again after the next login.
     */
    private void syncStreamType() {
        if (state == STATE_CONNECTED && streamType != appliedStreamType) {
            applyStreamType(streamType);
        } else if (state == STATE_NULL) {
            appliedStreamType = 2;
        }
    }

    private void applyStreamType(int streamType) {
        synchronized (this) {
            if (isConnected2()) {
                sendResetRequest(streamType);
                appliedStreamType = streamType;
            }
        }
    }

    private int getMediaMode() {
        int cur;
        synchronized (this) {
            cur = mediaMode;
        }
        return cur;
    }

    private void sendCloseRequest() {
        CloseRequest request = new CloseRequest(roomId, resourceId, keyMd5);
        // The second argument is the sequence: 0 for login and heartbeat, 1 for watch-live, 2 for
        // close and 3 for reset.
        send(request.getCommandId(), 2, request.getBody(), false);
    }

    private void sendResetRequest(int type) {
        Logger.log("PCRoomClientMediaSocket", "sendReSetReq type=" + type);
        ResetRequest request = new ResetRequest(type);
        send(request.getCommandId(), 3, request.getBody(), false);
    }

    private void sendLoginRequest() {
        Logger.log("PCRoomClientMediaSocket", "Send Login Req.");
        LoginRequest login = new LoginRequest(context, this.roomId);
        send(login.getCommandId(), 0, login.getBody(), false);
    }

    private void sendWatchLiveRequest() {
        Logger.log("PCRoomClientMediaSocket", "Send watch live Req.");
        WatchLiveRequest liveRequest = new WatchLiveRequest(roomId, resourceId, keyMd5);
        liveRequest.setStreamType(getMediaMode());
        send(liveRequest.getCommandId(), 1, liveRequest.getBody(), false);
    }

    @Override
    public void onConnecting(SocketClient sender) {
        Logger.log("PCRoomClientMediaSocket", "Media Socket Connect Begin.");
    }

    @Override
    public void onConnectFinished(SocketClient sender, boolean isSuccess) {
        Logger.log("PCRoomClientMediaSocket", "Media Socket Connect Finished." + isSuccess);
        // Login and watch-live go out back to back. The state stays connecting until the login
        // response arrives.
        if (isSuccess) {
            sendLoginRequest();
            sendWatchLiveRequest();
        } else {
            // A failed connect goes idle and reports -10001 without calling disconnect.
            setState(STATE_NULL);

            if (null != listener) {
                listener.onError(-10001, "Connect Error.");
            }
        }
    }

    @Override
    public void onConnectTimeout(SocketClient sender) {

        Logger.log("PCRoomClientMediaSocket", "Media Socket Connect Timeout.");

        disconnect(true);
        setState(STATE_NULL);

        if (null != listener) {
            // Uses the same code, -10006, as the keep-alive timeout.
            listener.onError(-10006, "Timer out.");
        }
    }

    @Override
    public void onConnectionBroken(SocketClient sender) {

        Logger.log("PCRoomClientMediaSocket", "Media Socket Broken.");
        setState(STATE_NULL);

        if (null != listener) {
            listener.onError(-10002, "Login Error.");
        }
    }

    @Override
    public void onDisconnected(SocketClient sender) {

        Logger.log("PCRoomClientMediaSocket", "Media Socket onDisconnected.");
    }

    private void sendHeartbeatRequest() {
        HeartbeatRequest request = new HeartbeatRequest(roomId);
        send(request.getCommandId(), 0, request.getBody(), false);
    }

    private void startKeepAlive() {
        lastActiveTime = System.currentTimeMillis();
        sendKeepAlive();
        scheduleKeepAliveCheck();
    }

    // Message 131072 makes the handler run onKeepAliveTimer()
    private void scheduleKeepAliveCheck() {
        // Removing any queued check first keeps at most one check pending.
        keepAliveHandler.removeMessages(131072);
        final Message msg = Message.obtain(keepAliveHandler, 131072);

        keepAliveHandler.sendMessageDelayed(msg, HEARTBEAT_INTERVAL);
    }

    private void sendKeepAlive() {
        if (isConnected2()) {
            sendHeartbeatRequest();
        }
    }

    /**
     * Counts as activity only while connected, so the timer's clock is not changed in other
     * states.
     */
    void refreshActiveTime(int statusCode, int sequence, Object response) {
        if (isConnected2()) {
            lastActiveTime = System.currentTimeMillis();
        }
    }
}
