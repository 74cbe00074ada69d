/*
 * Dispatches VipAction's permission replies. On 89, an arg1 of 0 or a zero getAmount ends with
 * step 3 status 0, and otherwise it selects the amount for targetId and shows the pay dialog. On
 * 407, an arg1 of 0 or a zero default amount ends the same way, and otherwise it requests pay for
 * the room and column.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;

class VipMessageHandler extends UiHandler {
	final VipAction owner;

	VipMessageHandler(VipAction vipAction, MpchatActivity activity) {
		super(activity);
		owner = vipAction;
	}

	@Override
	public void dispatchMessage(MpchatActivity activity, Message message) {
		
		switch (message.what) {
		case 89: {
			if (message.arg1 == 0 || owner.getAmount() == 0) {
				owner.sendPayMessage(3, 0);
			}
			else {
				owner.selectAmount(owner.targetId);
				owner.showPayDialog();
			}
			break;
		}
		case 407: {
			if (message.arg1 == 0 || LegacySuperBagAction.getDefaultAmount() == 0) {
				owner.sendPayMessage(3, 0);
			} else {
				owner.requestPay(owner.roomId, owner.columnId);
			}
			break;
		}
		}
	}
}
