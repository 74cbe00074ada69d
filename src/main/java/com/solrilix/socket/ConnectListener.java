/*
 * Callbacks for connection state changes, invoked by ConnectHandler; the flag passed to
 * onConnectFinished is true on success and false when opening the socket failed.
 */
package com.solrilix.socket;

public interface ConnectListener {
	public abstract void onConnecting(SocketClient socketClient);

	public abstract void onConnectFinished(SocketClient socketClient,
			boolean flag);

	public abstract void onConnectTimeout(SocketClient socketClient);

	public abstract void onConnectionBroken(SocketClient socketClient);

	public abstract void onDisconnected(SocketClient client);
}
