/*
 * Turns the codes that LotteryDialog posts into dialog actions and host notifications. Messages
 * with what 0x201 are dispatched on arg1 and carry the payload the dialog attached in obj, while
 * what 0x204 forces a stop and shows a time-out toast. Ending branches mostly follow one order:
 * set phase 0x106, close the dialog, then tell the host, so later state replies are dropped by
 * onMessage.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.model.LotteryAward;
import com.solrilix.utils.DialogHelper;

import java.util.ArrayList;

class LotteryHandler extends UiHandler {

	final LotteryDialog dialog;

	LotteryHandler(LotteryDialog dialog, MpchatActivity activity) {
		
		super(activity);
		this.dialog = dialog;
	}

	@Override
	public void dispatchMessage(MpchatActivity context, Message msg) {
		switch (msg.what) {
		case 0x201: {

			switch (msg.arg1) {
			// The host hears 0x202 before the won award is shown in the result dialog; closing
			// that dialog later triggers the finish callback.
			case 0x202:
				LotteryAward aw = (LotteryAward) msg.obj;
				dialog.notifyHost(0x202, null);
				dialog.showDialog(0x102, aw);

				break;
			case 0x203:
				dialog.phase = 0x106;
				dialog.closeDialog();
				dialog.notifyHost(0x20f, null);

				break;
			// A positive amount chains into a new start request through refreshBalance; zero or
			// less resets the gift index and ends the lottery with 0x20b.
			case 0x205:
				int amount = (Integer) msg.obj;
				if (amount > 0) {
					dialog.notifyHost(0x205, msg.obj);

					dialog.refreshBalance();
				} else {
					dialog.setGiftIndex(0);
					dialog.phase = 0x106;
					dialog.closeDialog();
					dialog.notifyFinished();
					dialog.notifyHost(0x20b, null);

				}

				break;
			case 0x206:
				dialog.setGiftIndex(0);
				dialog.phase = 0x106;
				dialog.closeDialog();
				dialog.notifyFinished();
				dialog.notifyHost(0x206, null);

				break;

			case 0x207:
				ArrayList<LotteryAward> list = (ArrayList<LotteryAward>) msg.obj;
				if (list != null) {
					// Exactly eight awards are required, one per wheel slot; a list of any other
					// size ends with 0x20d, and a null list with 0x20c.
					if (list.size() == 8) {
						dialog.prizeList.clear();
						LotteryAward award;
						for (int i = 0; i < 8; i++) {
							award = list.get(i);
							dialog.prizeList.add(award);
						}

						dialog.dataReady = true;
						dialog.showDialog(0x101, null);
						dialog.notifyHost(0x207, null);
					} else {
						dialog.phase = 0x106;
						dialog.closeDialog();
						dialog.notifyHost(0x20d, null);

					}

				} else {
					dialog.phase = 0x106;
					dialog.closeDialog();
					dialog.notifyHost(0x20c, null);

				}
				// spinning is cleared after every list reply, matching the set in
				// sendStartRequest.
				dialog.setSpinning(false);
				break;

			case 0x208:
				dialog.phase = 0x106;
				dialog.closeDialog();
				dialog.notifyHost(0x208, null);
				dialog.setSpinning(false);
				break;
			case 0x209:
				int id = (Integer) msg.obj;
				dialog.onSpinResult(true, id);
				break;

			case 0x20a:
				dialog.onSpinResult(false, 0);
				dialog.notifyFinished();
				break;

			case 0x210:
				dialog.notifyHost(0x210, msg.obj);

				break;
			default:
				break;
			}
		}
			break;

		// Marks the wheel stopped with target id 8 and shows a time-out toast.
		case 0x204:
			dialog.stopped = true;
			dialog.targetId = 8;
			DialogHelper.showToast(context, "time out");
			break;
		default:
			break;

		}

	}

}
