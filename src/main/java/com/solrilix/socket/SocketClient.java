/*
 * Manages one TCP connection. connect submits ConnectRunnable as a background task, which creates
 * the socket and the reader and writer threads. send encodes a packet and queues it for the
 * writer, and responses arrive on the reader thread through onResponse. State changes are posted
 * as codes 1 to 6 to connectHandler, which calls the ConnectListener, and an IdleTimer turns
 * missing replies into timeout events.
 */
package com.solrilix.socket;

import android.content.Context;
import android.os.Handler;

import com.solrilix.log.Logger;
import com.solrilix.manager.SettingsManager;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Future;

public class SocketClient implements TimeoutListener {
	protected Handler callbackHandler;
	Socket socket;
	ReadThread reader;
	WriteThread writer;
	ConnectListener listener;
	Future<?> connectTask;
	String logTag = "MpSocket";
	final Handler connectHandler = new ConnectHandler(this);
	private final Runnable connectRunnable = new ConnectRunnable(this);
	boolean recordPackets = false;
	String host;
	int port;
	private final IdleTimer idleTimer;
	private final byte[] clientInfo;
	private final byte[] deviceInfo;

	protected SocketClient(Context context, String host, int port,
			boolean recordPackets) {
		this.host = host;
		this.port = port;
		this.recordPackets = recordPackets;
		this.idleTimer = new IdleTimer();
		this.idleTimer.setListener(this);
		// Both info blocks are encoded once here and reused for every packet sent with enc set.
		this.clientInfo = new ClientInfo(context).toBytes();
		this.deviceInfo = new DeviceInfo(context).toBytes();
	}

	/**
	 * Clears codes 1 to 6 from callbackHandler only; messages already queued on connectHandler
	 * stay in place.
	 */
	private void clearMessages() {
		if (callbackHandler != null) {
			callbackHandler.removeMessages(1);
			callbackHandler.removeMessages(2);
			callbackHandler.removeMessages(3);
			callbackHandler.removeMessages(4);
			callbackHandler.removeMessages(5);
			callbackHandler.removeMessages(6);
		}
	}

	public Handler setCallbackHandler(Handler handler) {
		Handler oldHandler = callbackHandler;
		callbackHandler = handler;
		return oldHandler;
	}

	public void send(int commandId, int sequence, byte[] bytes, boolean enc) {
		sendPacket(commandId, sequence, bytes, enc, true);
	}

	public void sendPacket(int commandId, int sequence, byte[] bytes,
			boolean enc, boolean useTimeout) {
		// While not connected, the packet is dropped and only the disconnected event is posted.
		if (!isConnected()) {
			connectHandler.sendEmptyMessage(6);
		} else {
			byte[] bufferToSend;
			// With enc set, the client and device info blocks are appended after the payload in
			// the same body.
			if (enc) {
				bufferToSend = Packet.encode(commandId, sequence, bytes,
						clientInfo, deviceInfo);
			} else {
				bufferToSend = Packet.encode(commandId, sequence,
						new byte[][] { bytes });
			}

			if (useTimeout) {
				idleTimer.startTimer();
			}

			if (writer != null) {
				writer.enqueue(bufferToSend);
			}
		}
	}

	public void setListener(ConnectListener listener) {
		this.listener = listener;
	}

	/**
	 * An override that skips this call leaves the idle timer running, so a timeout event follows
	 * 15 seconds after the last send by default.
	 */
	protected void onResponse(PacketHeader header, PacketBody body) {
		idleTimer.cancelTimer();
	}

	@Override
	public void onTimeout(IdleTimer timer) {
		connectHandler.sendEmptyMessage(5);
	}

	public void setServer(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * A second call after the socket is cleared posts nothing. This matters because the reader and
	 * writer can both report a lost connection.
	 */
	public void disconnect(boolean silent) {
		synchronized (this) {
			Logger.error(logTag, "disconnectServer, silent:" + silent);

			if (this.socket != null) {
				if (this.reader != null) {
					this.reader.interrupt();
				}

				if (this.writer != null) {
					this.writer.interrupt();
				}

				try {
					this.socket.shutdownInput();
				} catch (IOException e1) {
				}

				try {
					this.socket.shutdownOutput();
				} catch (Exception e1) {
				}

				try {
					this.socket.close();
				} catch (Exception e1) {
				}

				this.socket = null;
				clearMessages();
				if (!silent) {
					connectHandler.sendEmptyMessage(4);
				}
			} else if (connectTask != null) {
				connectTask.cancel(true);
				connectTask = null;
			}

			this.idleTimer.cancelTimer();
		}
	}

	public boolean isValidPort(int port) {
		if (port > 0 && port < 65536) {
			return true;
		}
		return false;
	}

	public void connect() {
		if (!isConnected() && connectTask == null) {
			connectHandler.sendEmptyMessage(1);
			connectTask = SettingsManager.getInstance().submit(connectRunnable,
					true);
		}
	}

	public boolean isConnected() {
		return socket != null && !socket.isClosed();
	}

	protected void onConnectionLost() {
		disconnect(false);
	}
}
