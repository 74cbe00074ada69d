/*
 * Shows the bind-email and find-password input dialogs and sends their requests through a
 * MessageHandler. Both dialogs share one lazily created CityPickerDialog and inflate the same
 * layout. The current EditText is kept in inputField for the confirm listeners to read, so only
 * the most recently shown dialog's input is reachable. Replies come back through onMessage, which
 * hands them to PasswordMessageHandler on the UI side.
 */
package com.solrilix.action;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;

public class PasswordDialogAction extends BaseAction implements MessageListener {
	CityPickerDialog dialogBuilder;
	/**
	 * Listener passed to showBindEmailDialog. It is called with a null view after cancel and after
	 * every bind-email reply (message 65), whether that reply succeeded or not.
	 */
	View.OnClickListener confirmListener;
	EditText inputField;
	private MessageHandler dialogListener = new MessageHandler(this);
	
	public PasswordDialogAction(MpchatActivity activity) {
		super(activity);
		messageHandler = new PasswordMessageHandler(this, activity);
	}

	public void showBindEmailDialog(View.OnClickListener listener) {
		if (dialogBuilder == null) {
			dialogBuilder = new CityPickerDialog(activity);
		}
		DialogContent item = new DialogContent();
		item.view = LayoutInflater.from(activity).
				inflate(LayoutIds.dlg_find_pwd, null);
		((TextView)item.view.findViewById(ViewIds.title)).setText(StringResourceIds.label_hint_bind);
		inputField = (EditText)item.view.findViewById(ViewIds.editTxt);
		item.onConfirm = new BindEmailClickListener(this);
		confirmListener = listener;
		item.onCancel = new PasswordCancelClickListener(this);
		dialogBuilder.showNoStyleDialog(item);
	}

	public void showFindPwdDialog(String initValue) {
		if (dialogBuilder == null) {
			dialogBuilder = new CityPickerDialog(activity);
		}
		DialogContent item = new DialogContent();
		item.view = LayoutInflater.from(activity).
				inflate(LayoutIds.dlg_find_pwd, null);
		((TextView)item.view.findViewById(ViewIds.title)).setText(StringResourceIds.label_hint_find_account);
		inputField = (EditText)item.view.findViewById(ViewIds.editTxt);
		if (initValue != null)
			inputField.setText(initValue);
		item.onConfirm = new FindPwdClickListener(this);
		dialogBuilder.showNoStyleDialog(item);
	}

	final void sendFindPwd(String acName) {
		CommandMessage bean = new CommandMessage();
		// Command 3 carries the account name; the reply arrives later through onMessage.
		bean.cmd = 3;
		bean.param = acName;
		dialogListener.send(bean);
	}

	final void sendBindEmail(String email) {
		CommandMessage bean = new CommandMessage();
		bean.cmd = 4;
		bean.param = email;
		UserSession session = UserSession.getInstance();
		// Bind requests also carry the current user's id, and the account info is created if it
		// does not exist yet.
		bean.accountId = session.getOrCreateAccountInfo().userId;
		dialogListener.send(bean);
	}

	private UiHandler messageHandler;

	@Override
	public void onMessage(Message msg) {
		// Passes each reply to PasswordMessageHandler through sendMessage instead of handling it
		// on the calling thread.
		messageHandler.sendMessage(msg);
	}
}
