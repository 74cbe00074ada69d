/*
 * Handles the two buttons of the charge dialog. The left button sends 257 and the right button
 * sends 259 to the presenter's current callback, if any, and each then dismisses the dialog.
 * Clicks on other views are ignored.
 */
package com.solrilix.data;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class ChargeDialogClickListener implements View.OnClickListener {
	private final CommonDialog dialog;
	final ChargeDialogPresenter presenter;

	ChargeDialogClickListener(ChargeDialogPresenter presenter, CommonDialog dialog) {
		this.presenter = presenter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.common_dlg_s2_left_btn) {
			if (this.presenter.listener != null) {
				this.presenter.listener.onResult(257);
			}
			dialog.dismissDialog();
		} else if (id == ViewIds.common_dlg_s2_right_btn) {
			if (this.presenter.listener != null) {
				this.presenter.listener.onResult(259);
			}
			dialog.dismissDialog();
		}
	}
}
