/*
 * Sells vote tickets for a host. startVote stores the target and opens a list dialog of ticket
 * packs, and currentIndex picks the pack whose price getProductId and getAmount turn into a
 * product code and an amount. onPayStatus clears the voting flag, then sends 21082 with an
 * ActionInfo on success or 21083 on a failed step 3, and shows a result dialog. Messages go to the
 * MessageReceiver when one was given and to the activity otherwise.
 */
package com.solrilix.action;

import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.network.httpclient.room.VoteInfo;
import com.solrilix.network.httpclient.room.VoteItem;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.CommonDialog.DLGSTYLE;
import com.solrilix.utils.HtmlTextPaser;
import com.solrilix.utils.ListDialogViews;
import com.solrilix.utils.SimpleDialogViews;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;

public class TaikuVoteAction extends PayBaseAction {
	/**
	 * Index into voteItems of the selected pack. getProductId, getAmount and onPayStatus read it,
	 * and showVoteDialog resets it to 0.
	 */
	int currentIndex = 0;
	/**
	 * Set from startVote's first argument; when it is null, showVoteDialog falls back to the
	 * VoteInfo title or the default resource.
	 */
	private String title = null;
	/**
	 * Set from startVote's second argument; shown in the dialog's first row and sent as
	 * ActionInfo.content.
	 */
	private String hostName = null;
	/**
	 * Set from startVote's third argument and sent as ActionInfo.type.
	 */
	private int targetId = 0;
	/**
	 * Set from startVote's fourth argument and sent as ActionInfo.price.
	 */
	private int targetType = 0;
	/**
	 * Packs of the current dialog in row order; each showVoteDialog call rebuilds the list.
	 */
	private ArrayList<VoteItem> voteItems = new ArrayList<VoteItem>();
	/**
	 * Set by startVote and cleared in onPayStatus. While it is set, a second dialog is blocked.
	 */
	boolean voting = false;

	/**
	 * 接收器接口
	 */
	private MessageReceiver messageSink;
	
	public TaikuVoteAction(MpchatActivity activity) {
		super(activity);
	}

	public TaikuVoteAction(MpchatActivity activity, MessageReceiver messageReceiver) {
		super(activity);
		this.messageSink = messageReceiver;
	}

	/**
	 * Each call obtains a fresh Message. When a sink is present it receives the message instead of
	 * the activity, never together with it.
	 */
	final void sendMessage(int what, Object obj) {
		if (this.messageSink == null) {
			Message activityMessage = Message.obtain();
			activityMessage.what = what;
			activityMessage.obj = obj;
			activity.handleActionMessage(activityMessage);
		} else {
			Message sinkMessage = Message.obtain();
			sinkMessage.what = what;
			sinkMessage.obj = obj;
			messageSink.receive(sinkMessage);
		}
	}

	/**
	 * Non-cancelable STYLE1 dialog with the success or failure text; its single OK button closes
	 * it through DialogCloseClickListener.
	 */
	void showResultDialog(boolean bSuccess) {
		CommonDialog dialogBuilder = new CommonDialog(activity);
		dialogBuilder.setStyle(CommonDialog.DLGSTYLE.STYLE1);

		SimpleDialogViews simpleDialogViews = dialogBuilder.getSimpleViews();
		TextView textViewTitle = dialogBuilder.getTitleView();
		textViewTitle.setVisibility(View.VISIBLE);
		textViewTitle.setText(StringResourceIds.informaion);

		String text = "";
		if (bSuccess) {
			text = this.activity.getResources().getString(
					StringResourceIds.taiku_vote_success);
		} else {
			text = this.activity.getResources().getString(
					StringResourceIds.taiku_vote_failed);
		}
		simpleDialogViews.titleView.setText(text);
		simpleDialogViews.titleView.setGravity(Gravity.CENTER);
		simpleDialogViews.button.setText(this.activity
				.getString(StringResourceIds.ok));

		DialogCloseClickListener closeListener = new DialogCloseClickListener(
				this, dialogBuilder);
		dialogBuilder.setCancelable(false);
		dialogBuilder.setButtonListener(closeListener);
		dialogBuilder.show();
	}

	/**
	 * Rounds a pack price up to the next even band and returns that band's code. For example,
	 * price 5 falls in the "<= 6" band and gives "032". Prices above 10 also give "034", and zero
	 * or negative prices give "030".
	 */
	private String getCodeForCount(int count) {
		if (count <= 2) {
			return "030";
		}

		if (count <= 4) {
			return "031";
		}

		if (count <= 6) {
			return "032";
		}

		if (count <= 8) {
			return "033";
		}

		if (count <= 10) {
			return "034";
		}

		return "034";
	}

	/**
	 * Uses the same bands as getCodeForCount but returns the band's upper bound, capped at 10. For
	 * example, price 3 gives 4 and price 12 gives 10.
	 */
	private int getVoteSlot(int count) {
		if (count <= 2) {
			return 2;
		}

		if (count <= 4) {
			return 4;
		}

		if (count <= 6) {
			return 6;
		}

		if (count <= 8) {
			return 8;
		}

		if (count <= 10) {
			return 10;
		}

		return 10;
	}

	/**
	 * Title precedence is the explicit title, then the VoteInfo title, then the default resource.
	 * Rows 2 and up are filled from the packs, kept in voteItems in the same order.
	 */
	private void showVoteDialog() {
		ActivityHelper activityHelper = ActivityHelper
				.getInstance(AppInfoInitUtil.getContext());
		CommonDialog dialogBuilder = new CommonDialog(activity);

		dialogBuilder.setStyle(CommonDialog.DLGSTYLE.STYLE4);
		ListDialogViews listDialogViews = dialogBuilder.getListViews();
		TextView textViewTitle = dialogBuilder.getTitleView();
		textViewTitle.setVisibility(View.VISIBLE);
		VoteInfo voteInfo = activityHelper.getVoteInfo();
		if (this.title != null) {
			textViewTitle.setText(this.title);
		} else {
			String voteTitle = null;
			if (voteInfo != null) {
				voteTitle = voteInfo.title;
			}

			// The VoteInfo title is used only when it is non-null and, after trimming, differs
			// from the decrypted constant.
			if ((voteTitle != null)
					&& !voteTitle.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
				textViewTitle.setText(voteTitle);
			} else {
				textViewTitle.setText(StringResourceIds.taiku_vote);
			}
		}

		String str1 = this.activity.getResources().getString(
				StringResourceIds.taiku_vote_send_to);
		// With a host name, the row text is HTML from HtmlTextPaser.wrapText rendered by
		// Html.fromHtml; without one, a literal "xxx" suffix is shown.
		if (this.hostName != null) {
			String titles = str1 + " " + HtmlTextPaser.wrapText(9983, this.hostName);

			listDialogViews.row1Title.setText(Html.fromHtml(titles));
		} else {
			listDialogViews.row1Title.setText(str1 + "xxx");
		}

		listDialogViews.confirmButton.setText(this.activity
				.getString(StringResourceIds.ok));
		listDialogViews.cancelButton.setText(StringResourceIds.cancel);

		// Clearing first keeps voteItems indices aligned with the rows filled below, so index 0 is
		// row 2.
		this.voteItems.clear();

		String vote_money = this.activity.getResources().getString(
				StringResourceIds.taiku_vote_ticket);
		String vote_disburse = this.activity.getResources().getString(
				StringResourceIds.taiku_vote_price_prompt);
		// With no VoteInfo or an empty item list, three default packs are shown: 2 tickets for 2,
		// 5 for 4 and 8 for 6. They map to products "030", "031" and "032" and amounts 2, 4 and 6.
		if (voteInfo != null) {
			ArrayList<VoteItem> ii = voteInfo.items;
			if ((ii == null) || (ii.size() <= 0)) {
				VoteItem item1 = new VoteItem();
				item1.tickets = 2;
				item1.price = 2;
				String vote_money_count = item1.tickets + vote_money;
				String vote_disburse_count = String.format(vote_disburse, item1.price);
				listDialogViews.row2Layout.setVisibility(View.VISIBLE);
				listDialogViews.row2Label.setText(vote_money_count);
				listDialogViews.row2Value.setText(vote_disburse_count);
				this.voteItems.add(item1);

				VoteItem item2 = new VoteItem();
				item2.tickets = 5;
				item2.price = 4;
				vote_money_count = item2.tickets + vote_money;
				vote_disburse_count = String.format(vote_disburse, item2.price);
				listDialogViews.row3Layout.setVisibility(View.VISIBLE);
				listDialogViews.row3Label.setText(vote_money_count);
				listDialogViews.row3Value.setText(vote_disburse_count);
				voteItems.add(item2);

				VoteItem item3 = new VoteItem();
				item3.tickets = 8;
				item3.price = 6;
				vote_money_count = item3.tickets + vote_money;
				vote_disburse_count = String.format(vote_disburse, item3.price);
				listDialogViews.row4Layout.setVisibility(View.VISIBLE);
				listDialogViews.row4Label.setText(vote_money_count);
				listDialogViews.row4Value.setText(vote_disburse_count);
				voteItems.add(item3);
			} else {
				// Server items fill rows 2 to 7 in order, and the loop breaks at index 6. So at
				// most six items are added and voteItems matches the visible rows.
				for (int index = 0; index < ii.size(); index++) {
					VoteItem iVote = ii.get(index);
					String vote_money_count = iVote.tickets + vote_money;
					String vote_disburse_count = String.format(vote_disburse, iVote.price);
					if (index == 0) {
						listDialogViews.row2Layout
								.setVisibility(View.VISIBLE);
						listDialogViews.row2Label
								.setText(vote_money_count);
						listDialogViews.row2Value
								.setText(vote_disburse_count);
					} else if (index == 1) {
						listDialogViews.row3Layout
								.setVisibility(View.VISIBLE);
						listDialogViews.row3Label
								.setText(vote_money_count);
						listDialogViews.row3Value
								.setText(vote_disburse_count);
					} else if (index == 2) {
						listDialogViews.row4Layout
								.setVisibility(View.VISIBLE);
						listDialogViews.row4Label
								.setText(vote_money_count);
						listDialogViews.row4Value
								.setText(vote_disburse_count);
					} else if (index == 3) {
						listDialogViews.row5Layout
								.setVisibility(View.VISIBLE);
						listDialogViews.row5Label
								.setText(vote_money_count);
						listDialogViews.row5Value
								.setText(vote_disburse_count);
					} else if (index == 4) {
						listDialogViews.row6Layout
								.setVisibility(View.VISIBLE);
						listDialogViews.row6Label
								.setText(vote_money_count);
						listDialogViews.row6Value
								.setText(vote_disburse_count);
					} else {
						// the dialog has room for six options only
						if (index != 5) {
							break;
						}
						listDialogViews.row7Layout
								.setVisibility(View.VISIBLE);
						listDialogViews.row7Label
								.setText(vote_money_count);
						listDialogViews.row7Value
								.setText(vote_disburse_count);
					}

					this.voteItems.add(iVote);
				}
			}
		} else {
			VoteItem item1 = new VoteItem();
			item1.tickets = 2;
			item1.price = 2;
			String vote_money_count = item1.tickets + vote_money;
			String vote_disburse_count = String.format(vote_disburse, item1.price);
			listDialogViews.row2Layout.setVisibility(View.VISIBLE);
			listDialogViews.row2Label.setText(vote_money_count);
			listDialogViews.row2Value.setText(vote_disburse_count);
			this.voteItems.add(item1);

			VoteItem item2 = new VoteItem();
			item2.tickets = 5;
			item2.price = 4;
			vote_money_count = item2.tickets + vote_money;
			vote_disburse_count = String.format(vote_disburse, item2.price);
			listDialogViews.row3Layout.setVisibility(View.VISIBLE);
			listDialogViews.row3Label.setText(vote_money_count);
			listDialogViews.row3Value.setText(vote_disburse_count);
			voteItems.add(item2);

			VoteItem item3 = new VoteItem();
			item3.tickets = 8;
			item3.price = 6;
			vote_money_count = item3.tickets + vote_money;
			vote_disburse_count = String.format(vote_disburse, item3.price);
			listDialogViews.row4Layout.setVisibility(View.VISIBLE);
			listDialogViews.row4Label.setText(vote_money_count);
			listDialogViews.row4Value.setText(vote_disburse_count);
			voteItems.add(item3);
		}

		// Selection starts at the first pack, so its price drives getProductId and getAmount
		// unless currentIndex changes before paying.
		this.currentIndex = 0;
		VoteSelectClickListener voteSelectClickListener = new VoteSelectClickListener(
				this, dialogBuilder, listDialogViews);

		dialogBuilder.setCancelable(false);
		dialogBuilder.setButtonListener(voteSelectClickListener);
		dialogBuilder.show();
	}

	/**
	 * The title parameter shadows the field, so ActionInfo.title carries the result string passed
	 * in, not the dialog title.
	 */
	@Override
	protected void onPayStatus(int step, boolean isSuccess, int code, String title) {
		// Cleared on every report, including the step 2 report from showPayCheckDialog, which lets
		// startVote open a dialog again.
		this.voting = false;
		if (isSuccess) {
			int count;
			VoteItem voteItem = null;
			// The ticket count comes from the selected pack; an out-of-range index or a null entry
			// gives 0.
			if ((this.voteItems.size() > this.currentIndex)
					&& ((voteItem = this.voteItems.get(this.currentIndex)) != null)) {
				count = voteItem.tickets;
			} else {
				count = 0;
			}

			// The ActionInfo fields are reused: type carries targetId and price carries
			// targetType.
			ActionInfo ai = new ActionInfo();
			ai.title = title;
			ai.type = this.targetId;
			ai.count = count;
			ai.content = this.hostName;
			ai.price = this.targetType;
			sendMessage(21082, ai);
			showResultDialog(true);
			return;
		}

		// A failure at any step other than 3 only clears voting and sends no message or dialog.
		if (step == 3) {
			sendMessage(21083, null);
			showResultDialog(false);
			return;
		}
	}

	@Override
	protected void showPayCheckDialog(String title, int price, String items, PayCallback payCallBack) {
		onPayStatus(2, false, 0, null);
		payCallBack.onResult(true);
	}
	
	/**
	 * Ignored while voting is set. The arguments land in differently named fields: nickname goes
	 * to title, title to hostName, type to targetId and clickPtt to targetType.
	 */
	public void startVote(String nickname, String title, int type, int clickPtt) {
		if (voting == false) {
			voting = true;
			this.title = nickname;
			this.hostName = title;
			this.targetId = type;
			this.targetType = clickPtt;
			showVoteDialog();
		}
	}

	/**
	 * For example, a selected pack priced 4 gives "031"; with no packs loaded the result is "030".
	 */
	@Override
	protected String getProductId() {
		if (this.voteItems.size() > this.currentIndex) {
			VoteItem vote = this.voteItems.get(this.currentIndex);
			int vote_count = vote.price;
			return this.getCodeForCount(vote_count);
		}
		return "030";
	}

	/**
	 * For example, a selected price of 6 gives 6 and a price of 7 gives 8; with no packs loaded
	 * the result is 2.
	 */
	@Override
	protected int getAmount() {
		if (this.voteItems.size() > this.currentIndex) {
			VoteItem vote = this.voteItems.get(this.currentIndex);
			int vote_count = vote.price;
			return getVoteSlot(vote_count);
		}
		return 2;
	}

	@Override
	protected int getSubKind() {
		return 0;
	}

	@Override
	protected int getChannel() {
		return 1;
	}
}
