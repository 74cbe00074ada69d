/*
 * Click handler for a kick-egg dialog button. It closes the dialog, logs the pace type, and ends
 * the pace for types 2, 4, 5, 6 and 7. Type 2 may also lead on to an app-list dialog or a cancel
 * message.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.log.Logger;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DialogHelper;

class KickEggConfirmListener implements View.OnClickListener {
	@Override
	
	public void onClick(View view) {
		action.dialogManager.cancelNoStyleDialog();
		Logger.log("kickeggaction", "dlg no paceType=" + paceType);
		// Pace types not listed here only close the dialog and log.
		switch (paceType) {
		case 2:
			action.endPace();

			// 弹应用列表
			if (action.entryType == 1 && !AppInfoInitUtil.isDownloadDisabled()
					&& AppPrefs.getCount(action.activity, "cancel_egg_show_appstore") >= 5) {
				// The app-list dialog (type 3) appears only for entry type 1 with downloads
				// enabled once the counter has reached 5. Both branches bump the counter, so each
				// cancel counts toward the next check.
				action.showDialog(
						action.activity
								.getString(StringResourceIds.taiku_mp_kick_egg_app_list),
						3);
				AppPrefs.updateCount(action.activity, "cancel_egg_show_appstore");
			} else {
				AppPrefs.updateCount(action.activity, "cancel_egg_show_appstore");
				DialogHelper.showMessage(action.activity,
						StringResourceIds.taiku_mp_kick_egg_cancel);
			}
			break;
		case 4:
		case 6:
		case 7:
			action.endPace();
			break;
		case 5:
			action.endPace();
			break;
		}
	}
	private final int paceType;

	KickEggConfirmListener(KickEggController kickEggAction, int i) {
		action=kickEggAction;
		paceType = i;
	}
	KickEggController action;
};
