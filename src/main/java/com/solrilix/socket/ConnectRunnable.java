/*
 * Opens the socket on a background task, starts the reader and writer threads on its streams, then
 * reports the outcome to ConnectHandler as code 2 on success or 3 on any exception.
 */
package com.solrilix.socket;

import com.solrilix.log.Logger;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

class ConnectRunnable implements Runnable {
	final SocketClient client;

	ConnectRunnable(SocketClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		int connectReslut = 2;
		try {
			this.client.socket = new Socket(client.host, client.port);
			InputStream input = this.client.socket.getInputStream();
			this.client.reader = new ReadThread(client, input,
					client.recordPackets);
			this.client.reader.start();
			OutputStream output = this.client.socket.getOutputStream();
			this.client.writer = new WriteThread(client, output);
			this.client.writer.start();
		} catch (Exception e) {
			Logger.error(client.logTag, "run,e:" + e.toString());
			connectReslut = 3;
			e.printStackTrace();
		}

		// Clearing connectTask before posting the result lets connect() start a new attempt right
		// away.
		this.client.connectTask = null;
		this.client.connectHandler.sendEmptyMessage(connectReslut);
	}
}
