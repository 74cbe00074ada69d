/*
 * Turns replies to the password-change command into user feedback. For code 73 it hides the
 * waiting indicator that submitChange showed. It then shows a success toast when arg1 is 0, or the
 * reply's errorMessage otherwise. Other codes are ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.StringResourceIds;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;

class ChangePasswordHandler extends UiHandler {
	final ChangePasswordDialog owner;

	ChangePasswordHandler(ChangePasswordDialog varThis, MpchatActivity activity) {
		super(activity);
		owner = varThis;
	}

	@Override
	public void dispatchMessage(MpchatActivity activity, Message msg) {
		// The cast runs before the switch, so msg.obj must be a CommandMessage for every message
		// this handler receives, not only code 73.
		CommandMessage c = (CommandMessage) msg.obj;
		switch (msg.what) {
		case 73:
			activity.hideWaiting();
			if (msg.arg1 == 0)
				DialogHelper.showToastResOnce(activity,
						StringResourceIds.pwd_change_succ);
			else {
				DialogHelper.showToastOnce(activity, c.errorMessage);
			}
			break;
		default:
			break;
		}
	}
}
