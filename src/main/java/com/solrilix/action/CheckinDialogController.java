/*
 * Runs the login check-in flow. The constructor calls requestCode, which resets the flags and
 * sends a type 117 request. CheckinHandler handles the reply and either finishes at once or opens
 * the reward dialog in CODE_MODE. From there CheckinClickListener can reopen the dialog in
 * CONFIRM_MODE with a captcha and send the typed code as a type 555 message, after which
 * CheckinHandler finishes or reopens for another try. busy and codeError, shared with the
 * listeners, decide whether a dismissed dialog ends the flow, and onFinished reports the end to
 * the callback.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.StringResourceIds;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.EditDialogViews;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;

/**
 * 登录签到管理类
 */
public class CheckinDialogController extends BaseAction implements MessageListener{

	private int mode = CODE_MODE;

	/**
	 * Set to true when the user moves from the reward dialog to code entry. While it is true,
	 * dismissing the CODE_MODE dialog does not finish the flow.
	 */
	boolean busy = false;

	boolean checking = false;

	String captchaUrl = null;

	/**
	 * False while a CONFIRM_MODE dialog is open, so closing that dialog without sending a code
	 * finishes the flow. It becomes true when a code is sent or a CODE_MODE dialog opens.
	 */
	boolean codeError = false;

	private int userId = 0;

	/**
	 * These hold the values from the last submitted dialog. A failed 254 reply reopens the dialog
	 * with them, and a successful one puts rewardA in the toast.
	 */
	String rewardA = "0";

	String rewardB = "0";

	String rewardTitle = "0";

	// 奖励提示模式
	final static int CODE_MODE = 4353;

	// 验证码输入模式
	final static int CONFIRM_MODE = 4354;

	private Handler handler;

	private CheckinCallback callback;

	private NumberKeyListener keyListener = new CodeKeyListener(this);

	/**
	 * Static, so every instance shares the value and it outlives the controller; CheckinHandler
	 * sets it from server replies.
	 */
	static boolean checkedIn = false;

	public CheckinDialogController(MpchatActivity a) {
		super(a);

		// The no-argument Handler binds to the Looper of the thread running this constructor, so
		// replies are handled on that thread.
		handler = new CheckinHandler(this);

		userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
		this.requestCode();
	}

	final void showDialog(int mode, final String titleMsg, final String ai,
			final String bi, final String url) {
		CommonDialog gDialog = new CommonDialog(this.getActivity());
		gDialog.setStyle(CommonDialog.DLGSTYLE.STYLE5);

		EditDialogViews views = gDialog.getEditViews();

		TextView title = gDialog.getTitleView();
		// The check-in title is inserted into the taiku_every_login_title format string.
		String titleText = String.format(activity.getResources().getString(
				StringResourceIds.taiku_every_login_title), titleMsg);
		if (title != null) {
			title.setText(titleText);
			title.setVisibility(View.VISIBLE);
		}

		EditText codeEdit = views.inputField;
		AsyncImageView imageView = views.imageView;

		if (mode == CheckinDialogController.CONFIRM_MODE) {
			codeError = false;
			if (imageView != null) {
				imageView.setUrl(url);
			}

			views.setInputVisible(true);

			// 限定输入字符
			if (codeEdit != null) {
				codeEdit.setKeyListener(keyListener);
			}
		} else {
			codeError = true;
			views.setInputVisible(false);

			TextView content = views.messageView;
			// String.valueOf turns a null amount into the text "null". An amount "20" is shown as
			// "20" followed by the le_bi string.
			String ai_msg = String.valueOf(ai) + activity.getResources().getString(
					StringResourceIds.le_bi);
			if (content != null) {
				content.setText(ai_msg);
			}

			TextView cote = views.hintView;
			String bi_msg = String.valueOf(bi) + activity.getResources().getString(
					StringResourceIds.le_bi);
			if (cote != null) {
				cote.setText(bi_msg);
			}

			TextView sub_title = views.titleView;
			String subTitle = String.format(
					activity.getResources().getString(
							StringResourceIds.taiku_every_login_prompt), bi);
			if (sub_title != null) {
				sub_title.setText(subTitle);
			}
		}

		// The dismiss listener keeps this dialog's mode so it applies the right rule when this
		// particular dialog closes.
		final View.OnClickListener listener = new CheckinClickListener(this, gDialog, titleMsg, ai, bi, codeEdit, imageView);
		gDialog.setDismissListener(new CheckinDismissListener(this, mode));
		gDialog.setAutoClose(true);
		gDialog.setButtonListener(listener);
		gDialog.showDialog();
	}

	/**
	 * 刷新验证码图片
	 */
	void refreshCaptcha(AsyncImageView imageView) {
		// Each call builds a new signed URL; the picture kept for the old one is dropped, so a new
		// one is fetched even when the URL comes out the same.
		String url = ApiClient.buildDeviceUrl();
		if (imageView != null) {
			imageView.resetImage();
			imageView.setUrl(url);
		}
	}

	void sendCheckin(String content) {
		// Each send gets a new MessageHandler with this controller as listener, so the reply
		// arrives in handleMessage.
		MessageHandler sender = new MessageHandler(this);
		CommandMessage msg = new CommandMessage();
		msg.type = 555;
		msg.content = content;

		sender.send(msg);
	}

	public static boolean isCheckedIn() {
		return checkedIn;
	}

	private void reset() {

		this.busy = false;
		this.checking = false;
		this.mode = CODE_MODE;
	}

	final void onFinished() {

		// Clearing codeError here means a later CONFIRM_MODE dialog starts from the same state as
		// a new one.
		this.codeError = false;

		if (this.callback != null) {
			this.callback.onFinish();
		}
	}

	@Override
	public void handleMessage(Message msg) {

		if (handler != null) {
			handler.sendMessage(msg);
		}
	}

	public void setCallback(CheckinCallback pcb) {
		this.callback = pcb;
	}

	public void requestCode() {

		// Resetting first lets a new round start with busy and checking cleared, even after an
		// earlier round left them set.
		this.reset();

		CommandSender messageSender = new CommandSender(this);
		CommandMessage msg = new CommandMessage();
		msg.type = 117;
		msg.userId = this.userId;
		messageSender.send(msg);
	}
}
