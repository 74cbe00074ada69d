/*
 * Runs an eight-slot prize wheel inside a dialog and reports each outcome to a host handler.
 * Network replies reach onMessage, which only sorts them by command and by success or failure. It
 * reposts each one through postMessage to a LotteryHandler, which calls back into showDialog,
 * onSpinResult, refreshBalance or closeDialog. A tap on the wheel button resets the animation
 * state, draws the first frame with animateNextSlot and sends the task request. The later state
 * reply sets targetId and targetPosition, which the animation compares against to slow down and
 * stop. Every outcome reaches the messenger given at construction as a what=406 message.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.R;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.model.LotteryAward;
import com.solrilix.network.httpclient.lottery.LotteryStartResponseV2;
import com.solrilix.network.httpclient.login.LotteryListResponse;
import com.solrilix.network.httpclient.login.LotteryStartResponse;
import com.solrilix.network.httpclient.login.LotteryStateResponse;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

import java.util.ArrayList;

public class LotteryDialog extends BaseAction implements
		MessageListener {
	/**
	 * Process-wide flag: notifyFinished runs the callback only while this is false and then sets
	 * it, so the callback fires at most once until something clears it.
	 */
	static public boolean sDone = false;

	/**
	 * Shared by all instances; LotteryHandler fills it with exactly eight awards, and list
	 * position i uses entry i of each slot id array below.
	 */
	static ArrayList<LotteryAward> prizeList = new ArrayList<LotteryAward>(8);

	protected static int selectedId = -1;
	protected static boolean dataReady = false;
	/**
	 * Slot frames in list order; this array, awardSelectIds, awardImageIds and awardTitleIds are
	 * parallel arrays of eight, so index and targetPosition must stay within 0..7.
	 */
	private static final int[] awardLayoutIds = { R.id.award1, R.id.award2,
			R.id.award3, R.id.award5, R.id.award8, R.id.award7, R.id.award6,
			R.id.award4 };

	private static final int[] awardSelectIds = { R.id.select1, R.id.select2,
			R.id.select3, R.id.select5, R.id.select8, R.id.select7,
			R.id.select6, R.id.select4 

		};

	private static final int[] giftIcons = { R.drawable.gift_fifteen_vip,
		R.drawable.taiku_slb_coin, R.drawable.gift_seven_vip,
		R.drawable.gift_tks, R.drawable.gift_lottery,
		R.drawable.gift_charge_voucher, R.drawable.gift_mphone

	};
	
	private static int defaultGiftIcon = R.drawable.gift_mystery;

	/**
	 * Maps a gift id (first column) to an index into giftIcons (second column); for example gift
	 * id 3 gives index 2, gift_seven_vip.
	 */
	private static final int[][] levelTable = { { 1, 0 }, { 2, 1 },
			{ 3, 2 }, { 4, 3 }, { 5, 4 } };
	/**
	 * Frame durations in milliseconds for the opening phase 0x103; extraDelays serves the steady
	 * phase 0x104 and finalDelays the closing phase 0x105.
	 */
	static final int[] spinDelays = { 200, 150, 100 };

	private static final int[] extraDelays = { 50 };

	private static final int[] finalDelays = { 700, 500, 600, 600 };

	protected static final int[] awardImageIds = { R.id.imageView1,
			R.id.imageView2, R.id.imageView3, R.id.imageView5, R.id.imageView8,
			R.id.imageView7, R.id.imageView6, R.id.imageView4 
	};
	protected static final int[] awardTitleIds = { R.id.txtTitle1,
			R.id.txtTitle2, R.id.txtTitle3, R.id.txtTitle5, R.id.txtTitle8,
			R.id.txtTitle7, R.id.txtTitle6, R.id.txtTitle4 
	};
	private ImageView lotteryTitleView;
	private ImageView resultTitleView;
	private ActionCallback mCallback;

	CityPickerDialog mDialog;

	private ImageView closeButton;

	private TextView hintText;

	private boolean dismissEnabled = false;

	private boolean closeButtonShown = false;

	private int dialogType = -1;

	private boolean active = false;

	/**
	 * Animation phase: 0x103 opening, 0x104 steady spinning, 0x105 slowing onto the target, 0x106
	 * finished; onMessage drops state replies once it is 0x106.
	 */
	int phase = 0x103;
	/**
	 * True once a prize id has arrived; the stop logic in animateNextSlot only runs while this is
	 * set, and pendingStop marks that skipCount still has to be computed.
	 */
	boolean stopped = false;
	private boolean pendingStop = false;
	private int skipCount = 0;
	/**
	 * Prize id from the state reply; -1 until onSpinResult sets it.
	 */
	int targetId = -1;
	private Handler handler = new Handler();

	/**
	 * Counts passes through extraDelays in phase 0x104; more than 32 allows landing on the target
	 * and more than 72 forces the end.
	 */
	private int spinRounds = 0;

	private boolean spinning = false;

	private boolean stopping = false;

	int index = 0;

	protected int giftIndex = 0;

	/**
	 * List position three slots before the target's own position, wrapping around; set by
	 * locateTarget, -1 when the id is not in prizeList.
	 */
	private int targetPosition = -1;

	private int maxRounds = 14;

	/**
	 * Blocks repeated taps on the wheel button until showDialog rebuilds the wheel dialog.
	 */
	private boolean busy = false;

	/**
	 * 动画的控制
	 */
	int spinStep = 0;
	int extraStep = 0;
	int finalStep = 0;

	private SoundPlayer soundPlayer;
	private UiHandler messenger;
	private UiHandler uiHandler;

	/**
	 * The LotteryHandler created here receives every postMessage; messenger may be null, in which
	 * case notifyHost sends nothing.
	 */
	public LotteryDialog(MpchatActivity context, UiHandler messenger) {
		super(context);
		soundPlayer = new SoundPlayer(context);
		this.messenger = messenger;
		giftIndex = 0;
		uiHandler = new LotteryHandler(this, context);
	}

	/**
	 * Host messages use what 406 with the outcome code in arg1 and an optional payload in obj;
	 * beforeNotify runs first even when messenger is null.
	 */
	void notifyHost(int cmdid, Object response) {
		beforeNotify();

		if (messenger != null) {

			Message message = messenger.obtainMessage();
			message.what = 406;
			message.arg1 = cmdid;
			message.obj = response;
			messenger.sendMessage(message);
		}

	}

	/**
	 * Wraps a code for LotteryHandler: what 0x201 makes it switch on arg1; a positive delay, such
	 * as the 1000 ms before showing a won prize, defers delivery.
	 */
	private void postMessage(int messageId, Object content, int delay) {
		if (uiHandler != null) {
			Message message = uiHandler.obtainMessage();
			message.what = 0x201;
			message.arg1 = messageId;
			message.obj = content;
			if (delay > 0) {

				uiHandler.sendMessageDelayed(message, delay);

			} else {
				uiHandler.sendMessage(message);
			}
		}

	}

	/**
	 * Draws one wheel frame: it picks the delay for the current phase, highlights the slot at
	 * index, decides whether to stop, and otherwise starts an animation lasting that delay. This
	 * method reads index and the step counters but does not advance them; each frame's
	 * FrameAnimationListener receives this dialog, the highlight image and the root view.
	 */
	void animateNextSlot(View view) {

		// Wraps index back to the first slot after the eighth.
		if (index >= awardLayoutIds.length) {
			index = 0;
		}
		int delay = 1000;

		if (phase == 0x103) {

			// After the three opening delays the phase moves to 0x104, but this frame still uses
			// spinDelays[0] because spinStep was just reset.
			if (spinStep >= spinDelays.length) {
				phase = 0x104;
				spinStep = 0;
			}
			delay = spinDelays[spinStep];

		} else if (phase == 0x104) {

			// With a single entry in extraDelays, each wrap of extraStep counts as one spin round.
			if (extraStep >= extraDelays.length) {

				extraStep = 0;
				spinRounds++;
			}

			delay = extraDelays[extraStep];
		} else if (phase == 0x105) {
			// Once all four closing delays are used, the spin ends without a win message; 0x203
			// closes the dialog and reports 0x20f.
			if (finalStep >= finalDelays.length) {
				finalStep = 0;
				phase = 0x106;
				this.postMessage(0x203, null, 0);
				return;
			}
			delay = finalDelays[finalStep];
		}

		RelativeLayout frame = (RelativeLayout) view
				.findViewById(awardLayoutIds[index]);
		ImageView image = (ImageView) view.findViewById(awardSelectIds[index]);

		image.setBackgroundResource(R.drawable.lottery_select);

		// Hard limit: past 72 rounds (eight slots times nine) the spin ends through 0x203 whether
		// or not a target arrived.
		if (spinRounds > awardLayoutIds.length * 9) {
			if (!stopped) {
				pendingStop = true;

			}

			stopped = true;
			phase = 0x106;
			this.postMessage(0x203, null, 0);
			return;
		} else {

			// Landing is considered only after a prize id has arrived and more than 32 rounds
			// (eight times four) have passed.
			if (stopped && spinRounds > awardLayoutIds.length * 4 ) {

				if (pendingStop) {
					pendingStop = false;
					// An id that locateTarget could not find ends the spin through 0x203 instead
					// of landing.
					if (targetPosition == -1) {
						phase = 0x106;
						this.postMessage(0x203, null, 0);
						return;
					}

					// Undoes the minus three of locateTarget, giving the target's own list
					// position; for example a target at position 1 has targetPosition 6, and (6 +
					// 3) % 8 = 1.
					int executionStartPosition = (targetPosition + 3)
							% prizeList.size();
					
					// number of extra steps to take before the wheel may stop on the target
					int step = 3;

					// With eight awards, step stays 3 only when the target is one or two positions
					// ahead of index, wrapping around; for example target 5 and index 4 give
					// offset 1, so three extra frames pass before the slowdown check.
					if (index > executionStartPosition) {

						int offset = index - executionStartPosition;
						if (offset >= 1 && offset <= prizeList.size() - 3) {
						    step = 0;
						}
						
					} else if (index == executionStartPosition) {
						 step = 0;
					} else {

                       int offset = executionStartPosition -index;
                       if(offset >= 3 &&   offset <= prizeList.size() -1){
                    	   step = 0;
                       }
					}

					this.skipCount = step;

				}

				if (skipCount > 0) {
					skipCount--;
				} else {
					// The closing phase starts when the highlighted award has the same id as the
					// award at targetPosition, three slots before the target in list order.
					if (prizeList.get(targetPosition).getId() == prizeList.get(index)
							.getId()) {
						phase = 0x105;
					}

					// Landing needs both the target id under the highlight and phase 0x105; the
					// win sound plays and the award reaches showDialog about one second later
					// through 0x202.
					if (targetId != -1 && targetId == prizeList.get(index).getId()) {
						if (phase == 0x105) {
							phase = 0x106;

							soundPlayer.playEffect(4098);
							this.postMessage(0x202, prizeList.get(index), 1000);
							return;

						}
					}

				}
			}
			// Frames that do not stop play the tick effect and hold the highlight for delay
			// milliseconds; an AlphaAnimation from 1 to 1 changes nothing visible and serves only
			// as a timer.
			soundPlayer.playEffect(4097);

			AlphaAnimation animation = new AlphaAnimation(1, 1);
			animation.setDuration(delay);
			animation.setFillAfter(true);
			animation.setAnimationListener(new FrameAnimationListener(
					this, image, view));

			frame.startAnimation(animation);
			// hides the close button while the wheel is moving
			this.setDismissEnabled(true);

		}

	}

	void setSpinning(boolean b) {
		synchronized (this) {
			spinning = b;
		}

	}

	void setStopping(boolean b) {
		synchronized (this) {
			stopping = b;
		}

	}

	/**
	 * Zero, negative and unlisted ids all give defaultGiftIcon.
	 */
	private int getGiftIcon(int id) {
		if (id > 0) {
			for (int i = 0; i < levelTable.length; i++) {
				if (levelTable[i][0] == id) {
					int iconid = levelTable[i][1];
					return giftIcons[iconid];

				}
			}
			return defaultGiftIcon;

		} else {
			return defaultGiftIcon;
		}

	}

	/**
	 * Stores the position three slots before the first award with this id, wrapping; with eight
	 * awards, position 5 gives 2 and position 1 gives 8 - 3 + 1 = 6.
	 */
	private void locateTarget(int id) {
		int j = -1;
		for (int i = 0; i < prizeList.size(); i++) {
			if (id == prizeList.get(i).getId()) {
				j = i;
				break;
			}
		}
		if (j == -1) {
			targetPosition = -1;
		} else {
			if (j >= 3) {
				targetPosition = j - 3;
			} else {
				targetPosition = prizeList.size() - 3 + j;
			}
		}
	}

	/**
	 * Returns every animation and target field to its starting value; onLotteryClick calls it
	 * before drawing the first frame of a new spin.
	 */
	private void resetState() {
		index = 0;
		extraStep = 0;
		spinStep = 0;
		finalStep = 0;

		phase = 0x103;
		targetId = -1;
		stopped = false;
		spinRounds = 0;
		targetPosition = -1;
		pendingStop = false;
		skipCount = 0;

	}

	private boolean isActive() {
		return this.active;
	}

	void notifyFinished() {
		if (isActive()) {
			if (!sDone) {
				sDone = true;
				if (mCallback != null) {

					mCallback.execute();
				}
			}
		}

	}



	/**
	 * Sends command type 104 with the type argument as id and value as value; this dialog is
	 * passed to the sender as its MessageListener.
	 */
	protected void sendCommandWithId(int type, int value) {
		CommandSender sender = new CommandSender(this);
		CommandMessage cmd = new CommandMessage();
		cmd.id = (type);
		cmd.type = (104);
		cmd.value = (value);
		sender.send(cmd);

	}

	/**
	 * Builds either the result dialog (0x102, showing award) or the wheel dialog (0x101, filled
	 * from prizeList), then cancels whatever is showing and posts the new content. award is only
	 * read for 0x102 and may be null for 0x101.
	 */
	protected void showDialog(int type, LotteryAward award) {

		if (null == mDialog) {
			mDialog = new CityPickerDialog(activity,
					R.dimen.common_dlg_margin);
		}
		DialogContent dle = new DialogContent();

		if (type == 0x102) {

			dle.view = LayoutInflater.from(activity).inflate(
					R.layout.dlg_lottery_result, null);
			dle.style = 6;
			resultTitleView = (ImageView) dle.view
					.findViewById(R.id.lotterytitle);
		} else if (type == 0x101) {
			dle.view = LayoutInflater.from(activity).inflate(
					R.layout.dlg_lottery, null);
			dle.cancelable = false;
			dle.style = 7;
			mDialog.updateWidth();
			lotteryTitleView = (ImageView) dle.view
					.findViewById(R.id.lotterytitle);
			closeButton = (ImageView) dle.view
					.findViewById(R.id.dlg_lottery_close);
			// CloseClickListener ignores taps while dismissEnabled is true, which animateNextSlot
			// sets on every moving frame.
			closeButton.setOnClickListener(new CloseClickListener(
					this));
			hintText = (TextView) dle.view
					.findViewById(R.id.dlg_lottery_hint);

		}
		if (type == 0x102) {
			Button btn = (Button) dle.view.findViewById(R.id.btnYes);
			TextView title = (TextView) dle.view.findViewById(R.id.txtTitle);
			title.setText(award.getName());

			ImageView imageView = (ImageView) dle.view
					.findViewById(R.id.award_imageview);

			imageView.setImageResource(getGiftIcon(award.getGiftId()));

			/**
			 * 给奖励的添加提示
			 */
			TextView rewardPromptTextView = (TextView) dle.view
					.findViewById(R.id.reward_prompt);
			// A null prompt hides the prompt line but keeps its space, since INVISIBLE is used
			// rather than GONE.
			String promp = getPromptText();
			if (promp != null) {
				rewardPromptTextView.setText(promp);
			} else {
				rewardPromptTextView.setVisibility(View.INVISIBLE);
			}

			btn.setOnClickListener(new LotteryResultCloseListener(this));

		} else if (type == 0x101) {
			Button btn = (Button) dle.view.findViewById(R.id.lottery_button);
			// Rebuilding the wheel re-arms the button for another spin.
			this.busy = false;
			ImageView imageView;
			TextView title;
			// Requires prizeList to hold at most eight entries, because the slot id arrays have
			// eight.
			for (int i = 0; i < prizeList.size(); i++) {
				imageView = (ImageView) dle.view
						.findViewById(awardImageIds[i]);
				title = (TextView) dle.view
						.findViewById(awardTitleIds[i]);

				imageView.setImageResource(getGiftIcon(prizeList.get(i).getGiftId()));
				title.setText(prizeList.get(i).getName());

			}
			btn.setClickable(true);
			btn.setEnabled(true);
			btn.setOnClickListener(new LotteryButtonListener(
					this,dle, btn));

		}

		// closeDialog must run before dialogType is set: it reports a finished result dialog based
		// on the old type and then resets the type to -1.
		this.closeDialog();
		// Posting runs the DelayedRefreshTask on a later turn of this thread's message loop, after
		// the cancel above.
		handler.post(new DelayedRefreshTask(this, dle));

		dialogType = type;

	}

	/**
	 * arg1 0 means success, and the payload is read from cmd.response; any other arg1 is a
	 * failure. Each case only reposts a code to LotteryHandler, apart from storing giftIndex.
	 */
	@Override
	public void onMessage(Message msg) {

		CommandMessage cmd = (CommandMessage) msg.obj;

		if (msg.arg1 == 0) {

			switch (msg.what) {
			case 403: {
				LotteryStartResponse response = (LotteryStartResponse) cmd.response;

				// A zero or negative gift index is stored as 0; the amount goes to LotteryHandler,
				// which continues only when it is above zero.
				giftIndex = clampToZero(response.getGiftIndex());

				postMessage(0x205, response.getAmount(), 0);

			}

				break;

			case 405: {

				// State replies arriving after the spin has finished are dropped.
				if (phase != 0x106) {
					LotteryStateResponse response = (LotteryStateResponse) cmd.response;

					postMessage(0x209, response.getState(), 0);

				}

			}
				break;

			case 404: {

				LotteryListResponse response = (LotteryListResponse) cmd.response;

				this.postMessage(0x207, response.getList(), 0);

			}
				break;
			case 409: {
				// 409 is forwarded whole, on success or failure, and reaches the host as 0x210.
				this.postMessage(0x210, msg, 0);

			}
				break;

			case 412: {
				LotteryStartResponseV2 response = (LotteryStartResponseV2) cmd.response;
				giftIndex = clampToZero(response.getGiftIndex());
				postMessage(0x205, response.getAmount(), 0);

			}
				break;

			}

		} else {
			switch (msg.what) {
			case 403: {

				this.postMessage(0x206, null, 0);

			}
				break;

			case 405: {

				if (phase != 0x106) {
					this.postMessage(0x20a, null, 0);

				}

			}
				break;

			case 404: {

				this.postMessage(0x208, null, 0);

			}
				break;
			case 409: {
				this.postMessage(0x210, msg, 0);

			}
				break;

			case 412: {

				this.postMessage(0x206, null, 0);

			}
				break;

			}
		}
	}

	/**
	 * The animation starts with no target, which onSpinResult supplies later; the task request
	 * carries the user id and the current giftIndex.
	 */
	protected void onLotteryClick(View view, Button btn) {

		if (!busy) {
			busy = true;
			btn.setClickable(false);
			btn.setEnabled(false);
			this.resetState();
			this.animateNextSlot(view);
			this.sendGiftRequest();
		}
	}



	/**
	 * true hides the close button and makes close taps do nothing; visibility only changes after
	 * setCloseListener has shown the button.
	 */
	public void setDismissEnabled(boolean enabled) {
		this.dismissEnabled = enabled;

		if (closeButtonShown) {
			if (dismissEnabled) {
				closeButton.setVisibility(View.INVISIBLE);
			} else {
				closeButton.setVisibility(View.VISIBLE);
			}

		}

	}

	protected void onSpinResult(boolean valid, int newId) {

		onSpinResult(valid, newId, null);

	}

	/**
	 * A valid negative id means no prize: the spin ends and the host gets 0x20e. A valid id
	 * becomes the target; pendingStop is set only for the first id, so skipCount is computed once,
	 * while a later id just moves the target. An invalid result ends the spin and passes message
	 * to the host with 0x20a.
	 */
	protected void onSpinResult(boolean valid, int newId, String message) {
		if (valid) {

			if (newId < 0) {
				phase = 0x106;
				this.closeDialog();
				notifyHost(0x20e, null);
				
			} else {
				this.targetId = newId;
				
				if (!stopped) {
					pendingStop = true;

				}

				stopped = true;

				locateTarget(targetId);
			}

		} else {
			phase = 0x106;
			this.closeDialog();
			notifyHost(0x20a, message);
		}

	}

	/**
	 * Does nothing before showDialog(0x101) has created closeButton; a null listener keeps the
	 * CloseClickListener set there.
	 */
	public void setCloseListener(boolean visiable,
			android.view.View.OnClickListener listener) {

		if (closeButton != null) {
			if (visiable) {
				closeButton.setClickable(true);
				closeButton.setVisibility(View.VISIBLE);
				closeButtonShown = true;
				if (listener != null) {
					closeButton.setOnClickListener(listener);
				}
			} else {
				closeButton.setVisibility(View.INVISIBLE);
			}

		}
	}

	/**
	 * Also does nothing before the wheel dialog exists; hiding uses GONE, so the hint takes no
	 * space.
	 */
	public void setHintText(boolean visiable, String text) {

		if (hintText != null) {
			if (visiable) {
				hintText.setVisibility(View.VISIBLE);
				hintText.setText(text);
			} else {

				hintText.setVisibility(View.GONE);
			}

		}

	}

	protected void sendSpinRequest(int amount) {

		CommandSender sender = new CommandSender(this);
		CommandMessage cmd = new CommandMessage();
		cmd.type = (101);
		cmd.value = amount;
		sender.send(cmd);

	}

	protected void sendTaskRequest(int id, int amount) {

		CommandSender sender = new CommandSender(this);
		CommandMessage cmd = new CommandMessage();
		cmd.type = (100);
		cmd.id = id;
		cmd.value = amount;
		sender.send(cmd);
	}

	/**
	 * Besides sending type 102, this records the amount as the shared selectedId, marks the data
	 * ready and sets spinning, which LotteryHandler clears once a list reply, successful or
	 * failed, is handled.
	 */
	protected void sendStartRequest(int amount) {

		CommandSender sender = new CommandSender(this);
		CommandMessage cmd = new CommandMessage();
		cmd.type = (102);
		cmd.value = amount;
		sender.send(cmd);

		LotteryDialog.selectedId = amount;
		LotteryDialog.dataReady = true;

		setSpinning(true);
		
	}

	public boolean isSpinning() {
		return spinning;
	}

	/**
	 * For example -5 and 0 give 0, while 7 stays 7.
	 */
	protected int clampToZero(int i) {
		if (i <= 0) {
			return 0;
		} else {
			return i;
		}
	}

	public boolean isStopping() {
		return stopping;
	}

	/**
	 * Sends the start request again with the lottery id kept by ActivityHelper; LotteryHandler
	 * calls this after a reply with a positive amount.
	 */
	protected void refreshBalance() {

		ActivityHelper helper = ActivityHelper.getInstance(AppInfoInitUtil.getContext());

		sendStartRequest(helper.getLotteryId());
	}

	protected void setGiftIndex(int giftIndex2) {
		this.giftIndex = giftIndex2;

	}

	/**
	 * giftIndex is the value stored from the last start reply, or 0 after a failed or empty one.
	 */
	protected void sendGiftRequest() {

		this.sendTaskRequest(
				UserSession.getInstance().getOrCreateAccountInfo().userId,
				this.giftIndex);

	}

	/**
	 * Can run when nothing is showing, since mDialog may be null; the finish callback only runs
	 * when the closed dialog was the result dialog.
	 */
	public void closeDialog() {

		if (mDialog != null) {
			mDialog.cancelNoStyleDialog();
		}
		this.setStopping(false);
		if (this.dialogType == 0x102) {
			notifyFinished();
		}
		dialogType = -1;

	}

	protected String getPromptText() {
		return activity.getString(R.string.taiku_login_lottery_prompt);
	}

	public boolean isDismissEnabled() {
		return this.dismissEnabled;
	}

	/**
	 * Only affects a wheel dialog already built by showDialog(0x101); before that,
	 * lotteryTitleView is null.
	 */
	public void updateLotteryTitle() {
		
		if(lotteryTitleView != null){
			lotteryTitleView.setImageResource(R.drawable.lottery_niu_title);

		}

	}
	/**
	 * Only affects a result dialog already built by showDialog(0x102).
	 */
	public void updateResultTitle(){
		if(resultTitleView != null){
			resultTitleView.setImageResource(R.drawable.lottery_niu_title);

		}
		
	}

}
