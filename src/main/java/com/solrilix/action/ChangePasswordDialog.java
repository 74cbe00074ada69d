/*
 * Shows a dialog for changing the account password and sends the request. show calls initViews to
 * inflate fresh views, then opens either a dialog driven by the layout's own buttons or an
 * AlertDialog, chosen by useCustomView. Both save paths go through submitChange. It checks the
 * three fields, requires the new and confirm texts to match, shows a waiting indicator and sends a
 * type 13 CommandMessage through messageSender. Replies arrive in handleMessage and are passed to
 * ChangePasswordHandler, which hides the indicator and shows the outcome.
 */
package com.solrilix.action;

import android.app.AlertDialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solratra.view.EditTextCheckView;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;

import java.util.regex.Pattern;

/**
 * 修改密码管理器
 */
public class ChangePasswordDialog extends BaseAction implements View.OnClickListener, MessageListener {

	View rootView;

	EditTextCheckView oldPwdView;

	EditTextCheckView newPwdView;

	EditTextCheckView confirmPwdView;

	/**
	 * With true, initViews wires the layout's save and cancel buttons to onClick and show uses
	 * showNoStyleDialog. With false, show builds an AlertDialog whose positive button calls
	 * submitChange through ConfirmClickListener.
	 */
	boolean useCustomView = true;

	Button saveButton = null;

	Button cancelButton = null;

	private UiHandler handler = null;

	CityPickerDialog dialogHelper;

	private MessageHandler messageSender;

	public ChangePasswordDialog(MpchatActivity activity) {
		super(activity);

		handler = new ChangePasswordHandler(this, this.activity);
		dialogHelper = new CityPickerDialog(activity,
				Dimens.change_pwd_dlg_margin);

		this.messageSender = new MessageHandler(this);
	}

	private void sendPasswordChange(PasswordRequest pwd) {
		CommandMessage msg = new CommandMessage();
		msg.type = 13;
		// The command carries the current session's user id; getOrCreateAccountInfo is used so an
		// account record is present.
		msg.userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
		msg.request = pwd;

		messageSender.send(msg);
	}

	private void initViews() {

		// Runs on every show, so each showing gets new views and the field references are
		// replaced; the view fields stay null until the first show, and submitChange reads them.
		rootView = LayoutInflater.from(activity).inflate(
				LayoutIds.dlg_change_password, null);

		oldPwdView = (EditTextCheckView) rootView.findViewById(ViewIds.editOldPwd);
		// The old password is checked against the regex from the server config. The new one uses a
		// fixed rule: 6 to 30 characters from letters, digits, underscore and @#$%. For example
		// "abc12" fails (5 characters) and "abc_12" passes.
		Pattern pattern = Pattern.compile(UserSession.getInstance()
				.getServerConfig().getPasswordRegex());
		oldPwdView.setPattern(pattern, false);

		newPwdView = (EditTextCheckView) rootView.findViewById(ViewIds.editNewPwd);
		Pattern newpwdPattern = Pattern.compile("^[a-zA-Z0-9_@#$%]{6,30}$");
		newPwdView.setPattern(newpwdPattern, false);

		confirmPwdView = (EditTextCheckView) rootView.findViewById(ViewIds.editConfirm);
		// The confirm field has no pattern of its own until it gains focus; PasswordFocusListener
		// then sets one from the current new password.
		confirmPwdView.setOnFocusChangeListener(new PasswordFocusListener(this));

		if (useCustomView) {
			saveButton = (Button) rootView.findViewById(ViewIds.save_btn);
			saveButton.setOnClickListener(this);
			cancelButton = (Button) rootView.findViewById(ViewIds.cancle_btn);
			cancelButton.setOnClickListener(this);
		}

	}

	final void submitChange() {
		// The isWaiting check stops a second request from being sent while one is still waiting
		// for its reply.
		if (oldPwdView.isValid() && confirmPwdView.isValid()
				&& newPwdView.isValid()
				&& !this.activity.isWaiting(StringResourceIds.change_psw)) {
			
			// 前端match，并且不处于waiting状体
			if (this.newPwdView.getText().toString()
					.equals(this.confirmPwdView.getText().toString())) {

				PasswordRequest pwd = new PasswordRequest();
				pwd.oldPassword = this.oldPwdView.getText().toString();
				pwd.newPassword = this.newPwdView.getText().toString();
				this.activity.showWaiting(StringResourceIds.change_psw);
				sendPasswordChange(pwd);

			} else {
				// On a mismatch the confirm field's check is re-targeted to the literal new
				// password. Pattern.quote makes characters such as $ or # in it match themselves
				// rather than act as regex syntax.
				Pattern myConfirmPattern = Pattern.compile(Pattern.quote(this.newPwdView
						.getText().toString()));
				this.confirmPwdView.setPattern(myConfirmPattern, true);
				DialogHelper.showToastResOnce(activity,
						StringResourceIds.pwd_change_failed);
			}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// The reply is handed to ChangePasswordHandler, whose dispatchMessage does the UI work.
		handler.sendMessage(msg);
	}

	public void show() {

		initViews();

		// Any exception while building or showing the dialog is printed and not rethrown, so show
		// never throws from this block.
		try {
			if (!useCustomView) {
				AlertDialog.Builder builder = dialogHelper.createBuilder(rootView);
				builder.setPositiveButton(StringResourceIds.save,
						new ConfirmClickListener(this));
				builder.setNegativeButton(StringResourceIds.cancel, null);
				dialogHelper.showBuilder(builder);
			} else {
				DialogContent content = new DialogContent();
				content.contentView = rootView;
				dialogHelper.showNoStyleDialog(content);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == saveButton) {
			submitChange();
			// The dialog closes after save only once a change request is waiting for its reply.
			if (this.activity.isWaiting(StringResourceIds.change_psw)) {
				this.dialogHelper.cancelNoStyleDialog();
			}
		} else if (v == cancelButton) {
			// Cancel closes the dialog without sending anything.
			if(this.dialogHelper != null){
				this.dialogHelper.cancelNoStyleDialog();
			}
		}
	}
}
