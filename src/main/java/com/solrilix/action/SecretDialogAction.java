/*
 * Decides how to handle an intent tied to the app download list. When downloads are disabled, it
 * reports the intent as not handled. When the list activity is already running, it does nothing
 * but still reports handled. Otherwise it either starts the intent at once or, when mandatory,
 * adds registration extras and shows a dialog whose yes button gets a DialogClickListener.
 */
package com.solrilix.action;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.ui.HalfApkDownListActivity;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;

public class SecretDialogAction extends BaseAction implements View.OnClickListener {
	private Intent pendingIntent;

	/**
	 * Created on first use and reused for later dialogs.
	 */
	CityPickerDialog dialogManager;

	public SecretDialogAction(MpchatActivity c) {
		super(c);
	}

	/**
	 * 0x20000000 is Intent.FLAG_ACTIVITY_SINGLE_TOP, and 0x3e8 is request code 1000. pendingIntent
	 * must have been set by handleIntent first.
	 */
	final void launchPendingIntent() {
		pendingIntent.addFlags(0x20000000);
		activity.startActivityForResult(pendingIntent, 0x3e8);
	}

	private void showDownloadList() {
		if (!AppInfoInitUtil.isDownloadDisabled()) {
			HalfApkDownListActivity.start(activity);
		}

	}

	private void showSecretDialog() {
		if (dialogManager == null) {
			dialogManager = new CityPickerDialog(activity);
		}
		DialogContent dialog = new DialogContent();

		dialog.view = LayoutInflater.from(activity).inflate(
				LayoutIds.dlg_screct, null);
		Button btnSure = (Button) dialog.view.findViewById(ViewIds.btnYes);
		btnSure.setOnClickListener(new DialogClickListener(this));

		dialogManager.showNoStyleDialog(dialog);

	}

	/**
	 * Returns false only when downloads are disabled.
	 */
	public boolean handleIntent(Intent intent, boolean mandatory) {
		boolean handle = true;
		if (AppInfoInitUtil.isDownloadDisabled()) {
			handle = false;
		} else {
			if (!HalfApkDownListActivity.isRunning) {
				// The intent is kept so that launchPendingIntent can start it later, as on the
				// mandatory path.
				pendingIntent = intent;
				if (mandatory) {
					pendingIntent.putExtra("registerType", true);
					pendingIntent.putExtra("talk",
							activity.getString(StringResourceIds.girl_say_register_down_app));
					showSecretDialog();
				} else {
					launchPendingIntent();
				}
			}
		}

		return handle;
	}

	@Override
	public void onClick(View v) {
		// Opens the download list, still subject to the disabled check.
		showDownloadList();

	}
}
