/*
 * Runs the VIP pay flow for a room or column. startCheck records the room, column and target ids
 * and asks NewPayPermissionCallback for kind 14. Both permission callbacks get the
 * VipMessageHandler, which on messages 89 and 407 either ends with step 3 or goes on to
 * showPayDialog or requestPay. showPayCheckDialog shows a CommonPayDialog wired to
 * PayDialogClickListener, and onPayStatus turns results into message 93 for the activity. The
 * checking flag blocks a second startCheck until a message with a step other than 1, or onDestroy,
 * clears it.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.Dimens;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.log.AppLog;
import com.solrilix.log.Logger;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.struct.PayNewPermission;
import com.solrilix.struct.PayPermission;
import com.solrilix.utils.CommonPayDialog;
import com.solrilix.utils.CommonPayParams;
import com.solrilix.utils.NameCodePair;
import com.solrilix.utils.PayDialogConfig;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.utils.SdkHelper;
import com.solrilix.utils.StatReporter;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;

import java.util.ArrayList;

public class VipAction extends PayBaseAction {
	private static int retryLimit = 7;
	private boolean checking = false;
	private boolean enabled = true;
	private UiHandler handler;
	/**
	 * Read once at construction through getProductId; later changes to isNewVipChannel do not
	 * reach onPayStatus.
	 */
	private String channelCode = getProductId();
	private PayAction2 payAction = null;
	private SuperLargeBagAction superLargeBagAction = null;
	private SuperLargeBagHelp superLargeBagHelp = null;
	private AileAction helper = null;
	/**
	 * Package-visible so PayDialogClickListener can dismiss it; each showPayCheckDialog replaces
	 * it.
	 */
	CommonPayDialog payDialog = null;
	/**
	 * Built on the first showPayCheckDialog only; later calls reuse its amounts, whatever price
	 * and items they pass.
	 */
	private PayDialogConfig payConfig;
	private NewPayPermissionCallback checkRequest;
	private PayPermissionCallback sendRequest;
	int columnId;
	private int columnPayId;
	int roomId;
	int targetId;

	public VipAction(MpchatActivity activity) {
		super(activity);
		handler = new VipMessageHandler(this, activity);
	}

	private void setChecking(boolean checking) {
		synchronized (this) {
			this.checking = checking;
		}
	}

	/**
	 * The column target takes precedence when it is non-zero. targetId is updated to match before
	 * permission kind 2 is requested.
	 */
	final void requestPay(int roomTarget, int columnTarget) {
		if (sendRequest == null) {
			sendRequest = new PayPermissionCallback(handler);
		}

		if (columnTarget == 0) {
			targetId = roomTarget;
			this.sendRequest.handlePermission(2, roomTarget);
		} else {
			targetId = columnTarget;
			this.sendRequest.handlePermission(2, columnTarget);
		}
	}

	private void setEnabled(boolean enabled) {
		synchronized (this) {
			this.enabled = enabled;
		}
	}

	/**
	 * Does nothing while enabled is false. Message 93 carries the step in arg1, the status in arg2
	 * and columnPayId in obj.
	 */
	final void sendPayMessage(int step, int status) {
		if (enabled) {
			Logger.log("VipAction", "sendMsg arg1=" + step + ",arg2=" + status);
			Message message = Message.obtain();
			StatReporter.reportEvent(activity, "payVip", new StringBuilder(
					String.valueOf(step)).toString());
			message.what = 93;
			message.arg1 = step;
			message.arg2 = status;
			message.obj = columnPayId;
			// Any step other than 1 ends the check, so the next startCheck can proceed.
			if ((step != 1)) {
				setChecking(false);
			}
			activity.handleActionMessage(message);
		}
	}

	/**
	 * In super large bag mode the call goes through startPay, which in this class also ends in
	 * the common dialog.
	 */
	final void showPayDialog() {
		if (AppInfoInitUtil.isSuperLargeBagEnabled()) {
			AppLog.info("VipAction", "onStart show SuperLargeBag Dialog");
			startPay(AppInfoInitUtil.PAY_TYPE.MPCHAT_WANGDA, null, getAmount(),
					null, new PayDialogCallback(this));
		} else {
			AppLog.info("VipAction", "onStart start Common Dialog");
			beginPay();
		}
	}

	/**
	 * Ignored while checking is set. targetId becomes subColumnId, or checkRoomId when subColumnId
	 * is 0, and columnId always takes subColumnId.
	 */
	public void startCheck(int kind, int checkRoomId, int checkColumnId, int checkColumnPayId, int subColumnId,
			boolean flag) {
		Logger.log("VipAction", "startCheck 2 ,roomid=" + checkRoomId + ",columnPayId="
				+ checkColumnPayId + ",columnId=" + checkColumnId);
		if ((!checking)) {
			setChecking(true);
			setEnabled(true);

			if (checkRequest == null) {
				checkRequest = new NewPayPermissionCallback(handler);
			}

			this.roomId = checkRoomId;
			this.columnId = subColumnId;
			if (subColumnId == 0) {
				this.targetId = checkRoomId;
			} else {
				this.targetId = subColumnId;
			}

			this.columnPayId = checkColumnPayId;
			this.checkRequest.handlePermission(14, checkColumnPayId, 0);
		}
	}

	@Override
	protected void onPayStatus(int step, boolean success, int code, String result) {
		// Only a successful step 3 on channel "005" stores the permission, using getSubKind() and
		// the current target.
		if (step == 3 && success && this.channelCode.equals("005")) {
			PayPermission permission = UserSession.getInstance().refreshPayPermission(
					false);
			permission.update(this.getSubKind(), this.targetId);
			PermissionFileStore.savePayPermission(permission, activity);
		}

		// Same step in both cases: status 1 on success and 2 on failure.
		if (success) {
			this.sendPayMessage(step, 1);
			return;
		}

		this.sendPayMessage(step, 2);
	}

	@Override
	protected void startPay(AppInfoInitUtil.PAY_TYPE payType, String title,
			int price, String items, PayCallback callback) {
		this.showPayCheckDialog(title, price, items, callback);
	}

	@Override
	protected void showPayCheckDialog(String title, int price,
			String items, PayCallback callback) {
		if (this.payConfig == null) {
			this.payConfig = new PayDialogConfig();

			// A non-positive price falls back to getTimeoutSeconds. Under the cents rule below,
			// for example, 600 becomes 6.
			this.payConfig.amount = (price <= 0 ? LegacySuperBagAction.getTimeoutSeconds() : price);
			// amounts above 100 are given in cents
			if (this.payConfig.amount > 100) {
				this.payConfig.amount = this.payConfig.amount / 100;
			}

			// noPrice starts at the amount and yesPrice at getDefaultAmount. Item pairs named
			// "005" and "053" override them with their code, and the last match wins.
			this.payConfig.noPrice = this.payConfig.amount;
			this.payConfig.yesPrice = LegacySuperBagAction.getDefaultAmount();

			ArrayList<NameCodePair> itemList = SdkHelper
					.parseItemList(items);
			if ((itemList != null) && (itemList.size() > 0)) {
				int i = 0;
				while (i < itemList.size()) {
					NameCodePair namecodepair = itemList.get(i);
					if ("005".equals(namecodepair.name)) {
						this.payConfig.noPrice = namecodepair.code;
					} else if ("053".equals(namecodepair.name)) {
						this.payConfig.yesPrice = namecodepair.code;
					}

					i++;
				}
			}
		}

		// Step 1 leaves checking set, so the flow stays locked while the dialog is open.
		this.sendPayMessage(1, 0);

		PayDialogClickListener payDialogClickListener = new PayDialogClickListener(this, callback);
		// Dismisses any dialog still showing before the field is replaced.
		if (this.payDialog != null) {
			this.payDialog.dismiss();
		}

		CommonPayParams params = new CommonPayParams();
		params.type = CommonPayDialog.PAYTYPE.CHAT_ROOM_VIP;
		params.paddingTop = Dimens.common_pay_dlg_chat_padding_top;
		params.paddingBottom = Dimens.common_pay_dlg_chat_padding_bottom;
		params.text = this.activity.getString(
				StringResourceIds.chat_vip_pay_content, Integer.valueOf(this.payConfig.amount));
		params.background = DrawableResources.common_pay_dlg_chat_vip_bg;
		// 48 is Gravity.TOP.
		params.gravity = 48;

		this.payDialog = new CommonPayDialog(this.activity, params);

		this.payDialog.setOnButtonClickListener(payDialogClickListener);
		// The content view shares the listener, but only the pay_cancel and pay_btn ids trigger an
		// action.
		this.payDialog.getContentView().setOnClickListener(payDialogClickListener);
		this.payDialog.show();
	}

	/**
	 * Always true when isPayFree. Otherwise it is true if the new permission marks the column paid
	 * or the old permission marks the room paid.
	 */
	public boolean canPay(int payRoomId, int payColumnId) {
		if (!AppInfoInitUtil.isPayFree()) {
			PayNewPermission newPermission = UserSession
					.getInstance().refreshPayNewPermission(false);
			if ((newPermission.isColumnPaid(payColumnId))
					|| (UserSession.getInstance().refreshPayPermission(
							false).isRoomPaid(payRoomId))) {
				return true;
			}

			return false;
		}

		return true;
	}

	@Override
	protected String getProductId() {
		// "005" enables the permission-storing branch in onPayStatus.
		return AppInfoInitUtil.isNewVipChannel() ? "005"
				: "006";
	}

	@Override
	protected int getAmount() {
		return LegacySuperBagAction.getTimeoutSeconds();
	}

	@Override
	protected int getSubKind() {
		return 30;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops pending handler messages so no late permission reply reaches this action, and
		// unlocks checking.
		this.handler.removeCallbacksAndMessages(null);
		setChecking(false);
	}

	@Override
	protected int getChannel() {
		return 1;
	}
}
