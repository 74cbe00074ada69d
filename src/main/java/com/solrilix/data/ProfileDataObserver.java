/*
 * Each fetch sends command 85 through a new CommandSender. isDataValid is always false, and a
 * reply with arg1 0 delivers the ProfileResponse with FINISH, otherwise the error with INIT.
 */
package com.solrilix.data;

import android.os.Message;

import com.solrilix.network.httpclient.api.profile.ProfileResponse;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

public class ProfileDataObserver extends AsyncDataObserver implements
MessageListener {

	@Override
	protected boolean isDataValid(Object param) {
		return false;
	}

	@Override
	protected void fetchData(Object param) {
		CommandMessage msg = new CommandMessage();
		msg.command = 85;
		new CommandSender(this).send(msg);
	}

	@Override
	public void handleMessage(Message msg) {
		CommandMessage cmdMsg = (CommandMessage) msg.obj;
		int rc = msg.arg1;

		if (rc == 0) {
			ProfileResponse res = (ProfileResponse) cmdMsg.response;
			setDataAndNotify(res, AsyncDataObserver.STATUS.FINISH);
			return;

		}
		setDataAndNotify(cmdMsg.error, AsyncDataObserver.STATUS.INIT);
	}
}
