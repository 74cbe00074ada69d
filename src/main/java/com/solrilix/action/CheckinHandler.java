/*
 * Handles replies for the check-in flow. Code 255 answers requestCode: success for an account not
 * yet checked in opens the reward dialog, while an already checked-in account or a failure
 * finishes. Code 254 answers a submitted code: success refreshes user info, shows the reward, sets
 * checkedIn and finishes; failure reopens the code dialog with a new captcha and the saved reward
 * text. Either 254 outcome then closes the waiting dialog.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.login.TaikuCodeInfo;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;

class CheckinHandler extends Handler {
	final CheckinDialogController owner;

	CheckinHandler(CheckinDialogController varThis) {
		owner = varThis;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		CommandMessage c = (CommandMessage) msg.obj;
		int what = msg.what;

		switch (what) {
		case 255:
			if (msg.arg1 == 0) {

				// On a successful 255 reply, c.result must be a TaikuCodeInfo.
				TaikuCodeInfo taiKu = (TaikuCodeInfo) c.result;
				String rewardA = taiKu.getRewardA();
				String rewardB = taiKu.getRewardB();
				String title = taiKu.getTitle();

				if (!taiKu.isCheckedIn()) {
					CheckinDialogController.checkedIn = false;
					owner.showDialog(CheckinDialogController.CODE_MODE, title,
							rewardA, rewardB, null);
				} else {
					CheckinDialogController.checkedIn = true;
					owner.onFinished();
				}
			} else {
				owner.onFinished();
			}
			break;
		case 254:
			if (msg.arg1 == 0) {
				UserSession.getInstance().getOrCreateAccountInfo()
						.refreshUserInfo(null, true);

				// rewardA, saved when the code was submitted, is inserted into
				// taiku_code_input_ok; "20" becomes part of the success text.
				DialogHelper.showToastOnce(owner.activity, String.format(
						owner.activity.getResources().getString(
								StringResourceIds.taiku_code_input_ok),
						owner.rewardA));
				CheckinDialogController.checkedIn = true;
				owner.onFinished();
			} else {
				// A new URL is built so the reopened dialog loads a new captcha image.
				owner.captchaUrl = ApiClient.buildDeviceUrl();
				owner.showDialog(CheckinDialogController.CONFIRM_MODE,
						owner.rewardTitle, owner.rewardA, owner.rewardB,
						owner.captchaUrl);
				DialogHelper.showToastOnce(
						owner.activity,
						owner.activity.getResources().getString(
								StringResourceIds.taiku_checkin_failed));
			}
			owner.dismissWaitingDialog();
			break;
		default:
			break;
		}
	}
}
