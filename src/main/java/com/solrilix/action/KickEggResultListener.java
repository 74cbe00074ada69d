/*
 * Receives charge results for the kick-egg flow. On 0x101 it completes the charge when an account
 * is present, or otherwise offers a retry dialog (type 4). Codes 0x102 and 0x103 start the same
 * charge again.
 */
package com.solrilix.action;

import com.solrilix.StringResourceIds;
import com.solrilix.data.ChargeResultCallback;
import com.solrilix.data.PayConfig;
import com.solrilix.manager.UserSession;

class KickEggResultListener implements ChargeResultCallback {
	@Override
	public void onResult(int ret) {
		// Result codes other than 0x101, 0x102 and 0x103 are ignored.
		switch (ret) {
		case 0x101:
			if (UserSession.getInstance().getOrCreateAccountInfo() != null) {
				
				owner.onChargeSuccess();
				
			} else {
				owner.showDialog(owner.activity
						.getString(StringResourceIds.taiku_mp_kick_egg_retry), 4);
				
				
			}
			break;

		case 0x103:
		case 0x102:
			// The charge action is created lazily on the controller if needed.
			if (owner.chargeAction == null) {
				owner.chargeAction = new ChargeAction(owner.activity);
			}
			owner.chargeAction.charge("016",
					PayConfig.getPayCode(4), 1, 0, null,
					owner.chargeCallback);
			break;

		}

	}

	KickEggController owner;

	KickEggResultListener(KickEggController kickEggAction) {
		owner = kickEggAction;
	}
};
