/*
 * Shows a rating prompt and reports the answer as message 105. showScoreDialog inflates the
 * layout, hides the girl_talk section for free-chat users and sets the title. It wires the yes and
 * no buttons to listeners that call sendResult with 1 or 2 and then close the dialog. The result
 * goes to the UiHandler passed to setHandler; with none set, the answer is dropped.
 */
package com.solrilix.action;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;

/**
 * 评星管理器
 */
public class ScoreDialogController extends BaseAction {

	private UiHandler handler;

	/**
	 * Created on the first showScoreDialog and reused afterwards. The button listeners read it to
	 * close the dialog, so it must exist before they run.
	 */
	CityPickerDialog dialogHelper;

	public ScoreDialogController(MpchatActivity activity) {
		super(activity);
	}

	/**
	 * arg1 carries the score (1 for yes, 2 for no); both listeners pass 0 as arg2.
	 */
	final void sendResult(int score, int newMessage) {
		Message msg = Message.obtain();
		msg.what = 105;
		msg.arg1 = score;
		msg.arg2 = newMessage;
		if (handler != null) {
			handler.sendMessage(msg);
		}
	}

	private boolean isPaidUser() {
		// Any chat type other than TYPE_FREE counts as paid.
		return AppInfoInitUtil.getChatType() != AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE;
	}

	public void setHandler(UiHandler h) {
		handler = h;
	}

	public void showScoreDialog(String msg) {
		if (dialogHelper == null) {
			dialogHelper = new CityPickerDialog(activity,
					Dimens.common_dlg_margin);
		}

		DialogContent content = new DialogContent();
		content.contentView = LayoutInflater.from(activity).inflate(
				LayoutIds.dlg_ask_score, null);

		LinearLayout lay = (LinearLayout) content.contentView
				.findViewById(ViewIds.dlg_ask_score_layout);
		RelativeLayout layout = (RelativeLayout) content.contentView.findViewById(ViewIds.girl_talk);

		// For free users the girl_talk block is GONE, so it also takes no space in the layout.
		boolean isfree = !isPaidUser();
		if (isfree) {
			layout.setVisibility(View.GONE);
		}

		Button btnYes = (Button) content.contentView.findViewById(ViewIds.btnYes);
		Button btnNo = (Button) content.contentView.findViewById(ViewIds.btnNo);
		TextView title = (TextView) content.contentView.findViewById(ViewIds.txtTitle);
		title.setText(msg);
		btnNo.setOnClickListener(new ScoreNoClickListener(this));
		btnYes.setOnClickListener(new ScoreYesClickListener(this));

		dialogHelper.showNoStyleDialog(content);
	}
}
