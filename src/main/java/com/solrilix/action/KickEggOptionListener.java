/*
 * Click handler for a kick-egg dialog button. After closing the dialog, it picks a step by pace
 * type: start a charge, clear auto showing, restart the kick, open the app list, or update auto
 * show.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.data.PayConfig;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DialogHelper;

class KickEggOptionListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		action.dialogManager.cancelNoStyleDialog();

		switch (paceType) {

		default:
			break;
		case 6:
			// The charge action is created lazily and kept on the controller, so later clicks and
			// charge retries reuse it.
			if (action.chargeAction == null) {
				action.chargeAction = new ChargeAction(action.activity);
			}
			action.chargeAction.charge("016",
					PayConfig.getPayCode(4), 1, 0, null,
					action.chargeCallback);
			return;

		case 1:
			action.endPace();
			// Clears the kickegg_auto preference before telling the user with a message.
			AppPrefs.putBoolean(action.activity, "kickegg_auto", false);
			DialogHelper
					.showMessage(action.activity, StringResourceIds.taiku_mp_kick_egg_close_show);
			return;

		case 7:
			// State is set to 3 before starting, so startKickEgg runs with the new state.
			action.state = 3;
			action.startKickEgg();
			return;

		case 3:
			action.endPace();
			action.showAppList();
			return;

		case 5:
			action.updateAutoShow(0, true);
			return;

		// Types 2 and 4 share the start path; unknown types only close the dialog.
		case 2:
		case 4:
			action.startKickEgg();

		}
	}

	KickEggController action;
	private final int paceType;

	KickEggOptionListener(KickEggController kickEggAction, int i) {
		action=kickEggAction;
		paceType = i;
	}
};
