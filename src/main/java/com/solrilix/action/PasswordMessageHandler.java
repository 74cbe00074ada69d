/*
 * Handles replies to the password dialog requests. It always hides progress first. When arg1 is 0
 * it shows a success alert for bind-email (65) or find-password (64); any other arg1 requires obj
 * to be a CommandMessage and toasts its errorMsg. After a bind-email reply, success or not, it
 * calls the caller's confirmListener if one is set.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;

class PasswordMessageHandler extends UiHandler {
	final PasswordDialogAction owner;

	PasswordMessageHandler(PasswordDialogAction outer, MpchatActivity activity) {
		super(activity);
		owner = outer;
	}

	@Override
	public void dispatchMessage(MpchatActivity activity, Message m) {
		activity.hideProgress();
		if (m.arg1 == 0) {
			switch (m.what) {
			case 65:
				activity.showAlert(StringResourceIds.app_name, StringResourceIds.bind_email_success);
				break;
			case 64:
				activity.showAlert(StringResourceIds.app_name, StringResourceIds.find_pwd_success);
				break;
			}
		}
		else {
			CommandMessage bean = (CommandMessage)m.obj;
			DialogHelper.showToastOnce(activity, bean.errorMsg);
		}
		if (m.what == 65 && owner.confirmListener != null) {
			owner.confirmListener.onClick(null);
		}
	}
}
