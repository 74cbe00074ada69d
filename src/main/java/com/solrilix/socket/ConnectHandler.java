/*
 * Turns the numeric connection codes posted by SocketClient and ConnectRunnable into
 * ConnectListener callbacks. The callbacks run on the looper thread this handler was created on,
 * not on the socket threads. Codes 1 to 6 mean begin, success, failure, broken, timeout and
 * disconnected; other codes are ignored.
 */
package com.solrilix.socket;

import android.os.Handler;
import android.os.Message;

import com.solrilix.log.Logger;

class ConnectHandler extends Handler {
	final SocketClient client;

	ConnectHandler(SocketClient client) {
		this.client = client;
	}

	@Override
	public void handleMessage(Message message) {
		// Messages that arrive while no listener is set are dropped, not kept for later.
		if (this.client.listener == null) {
			return;
		}

		switch (message.what) {
		case 1:
			Logger.debug("", "==>CONNECT_BEGIN<==");
			this.client.listener.onConnecting(this.client);
			break;
		case 2:
			Logger.debug("", "==>CONNECT_SUCCESS<==");
			this.client.listener.onConnectFinished(this.client, true);
			break;
		case 3:
			Logger.debug("", "==>CONNECT_FAILED<==");
			this.client.listener.onConnectFinished(this.client, false);
			break;
		case 4:
			Logger.debug("", "==>CONNECT_BROKEN<==");
			this.client.listener.onConnectionBroken(this.client);
			break;
		case 5:
			Logger.debug("", "==>CONNECT_TIMEOUT<==");
			this.client.listener.onConnectTimeout(this.client);
			break;
		case 6:
			Logger.debug("", "==>CONNECT_DISCONECTED<==");
			this.client.listener.onDisconnected(this.client);
		}
	}
}
