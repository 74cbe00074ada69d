/*
 * Handles the two buttons of the gold pea dialog. The left one needs a SIM serial, then starts the
 * payment and closes the dialog. The right one opens the integral wall dialog and closes this one.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.Utils;
import com.protect.str.StringDecryptor;

class RechargeDialogClickListener  implements View.OnClickListener {

	private final CommonDialog dialog;
	final RechargeAction owner;
	
	RechargeDialogClickListener(RechargeAction owner,CommonDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	public void onClick(View v) {
		try {
			final int id=v.getId();					
			if(id==ViewIds.common_dlg_s2_left_btn){
				String iccid = Utils.getSimSerialNumber(AppInfoInitUtil.getAppContext());
				// A null serial, or one that after trimming equals a decrypted constant, shows the
				// no-SIM toast and leaves the dialog open.
				if(iccid==null||iccid.trim().equals(StringDecryptor.decrypt("1a5ce04ef7c47703","57c249bb-8168-42a2-b47a-bf15849d7399"))){					
					DialogHelper.showToastResOnce(owner.activity,StringResourceIds.taiku_mp_no_sim);
					return;
				}
				else{
					owner.requestGoldPayment();			
					dialog.dismiss();
				}					
			}
			else if(id==ViewIds.common_dlg_s2_right_btn){
				owner.showIntegralDialog();
				dialog.dismiss();
			}
		} catch (Throwable t) {
			// Any throwable, including checked ones from decryption, is rethrown unchanged.
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions from the string decryptor unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
