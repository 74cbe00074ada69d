/*
 * Handles taps in the check-in dialog built by CheckinDialogController.showDialog. The sel2 button
 * closes the reward dialog and reopens it in CONFIRM_MODE with a fresh captcha URL. The sel1
 * button sends the trimmed code, saves the title and both amounts on the owner, and shows a
 * waiting dialog. Tapping the code image reloads the captcha. The owner's busy and checking flags
 * block repeated taps.
 */
package com.solrilix.action;

import android.view.View;
import android.widget.EditText;

import com.solratra.view.AsyncImageView;
import com.solrilix.ViewIds;
import com.solrilix.StringResourceIds;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;

/**
 * 签到对话框点击监听器
 *
 */
class CheckinClickListener implements View.OnClickListener {
	final CheckinDialogController owner;

	private final CommonDialog dialog;

	private final String title;

	private final String ai;

	private final String bi;

	private final EditText codeEdit;

	private final AsyncImageView imageView;

	CheckinClickListener(CheckinDialogController varThis, CommonDialog dlg,
			String pTitle, String pAi, String pBi, EditText pCode,
			AsyncImageView pImage) {
		owner = varThis;
		dialog = dlg;
		title = pTitle;
		ai = pAi;
		bi = pBi;
		codeEdit = pCode;
		imageView = pImage;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == ViewIds.common_dlg_s5_sel2_btn) {
			// busy is set before dismissDialog so that CheckinDismissListener, seeing busy in
			// CODE_MODE, does not end the flow. Only reset clears it, so this switch happens once
			// per round.
			if (!owner.busy) {
				owner.busy = true;
				dialog.dismissDialog();
				String url = ApiClient.buildDeviceUrl();
				owner.captchaUrl = url;
				owner.showDialog(CheckinDialogController.CONFIRM_MODE, title, ai, bi,
						owner.captchaUrl);
			}
		} else if (id == ViewIds.common_dlg_s5_sel1_btn) {// 确认
			if (!owner.checking) {
				owner.checking = true;
				if (codeEdit != null) {
					String code = codeEdit.getText().toString().trim();

					if (code.length() > 0) {
						owner.sendCheckin(code);
						// codeError is set before dismissing so the CONFIRM_MODE dismiss listener
						// skips onFinished. The reply in CheckinHandler then finishes or reopens
						// the dialog.
						owner.codeError = true;
						owner.checking = false;
						dialog.dismissDialog();
						owner.rewardA = ai;
						owner.rewardTitle = title;
						owner.rewardB = bi;
						owner.showWaitingDialog(StringResourceIds.taiku_checkining);
					} else {
						// A code that is empty after trimming, such as "  ", only shows an error
						// toast and leaves the dialog open.
						DialogHelper.showToastResOnce(owner.activity,
								StringResourceIds.taiku_code_input_error);
						owner.checking = false;
					}
				} else {
					owner.checking = false;
				}
			}
		} else if (id == ViewIds.code_image) {// 验证码图片
			owner.refreshCaptcha(imageView);
		}
	}
}
