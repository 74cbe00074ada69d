/*
 * Callback interface that receives one Android Message on each call to receive.
 */
package com.solrilix.action;

import android.os.Message;

public interface MessageReceiver {
	public void receive(Message msg);
}
