/*
 * Wraps Android dialogs and toasts. An instance holds one progress dialog and one alert in its
 * fields, and updates or replaces the current one instead of stacking windows. The toast methods
 * are static. showToastOnce and ResetToastTask share the static lastToast: the static handler runs
 * the reset 3000 ms after the latest new message, and until then that same text is not shown
 * again.
 */
package com.solrilix.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.solrilix.StringResourceIds;
import com.protect.str.StringDecryptor;

public class DialogHelper {

	static String lastToast;
	private ProgressDialog progressDialog;
	private ProgressDialog waitDialog;
	private AlertDialog alertDialog;
	/**
	 * Built without a Looper argument, so it binds to the Looper of the thread that first loads
	 * this class, and that thread must have one.
	 */
	private static Handler handler;
	static {
		handler = new Handler();
	}

	public void showProgress(Context context, int resId) {
		// A second call while the dialog is showing only swaps its message.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setMessage(context.getString(resId));
			return;
		}
		progressDialog = ProgressDialog.show(context, StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"),
				context.getString(resId), true, false);
		progressDialog.setCancelable(false);
		progressDialog
				.setOnDismissListener(new ProgressDismissListener(this));
	}

	/** Forgets the progress dialog once it was dismissed. */
	void onProgressDismissed() {
		progressDialog = null;
	}

	public void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Cleared even when nothing was showing, so the next showProgress builds a new dialog.
		progressDialog = null;
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void showToastRes(Context context, int id) {
		showToast(context, context.getString(id));
	}

	public void showAlertRes(Context context, int title, int content) {
		showAlert(context, context.getString(title), context.getString(content));

	}

	public void showAlert(Context context, String title, String content) {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		alertDialog = dialog.setTitle(title).setMessage(content)
				.setNegativeButton(StringResourceIds.back, null).create();
		alertDialog.show();
	}

	public void dismissWaitDialog() {
		if (null != waitDialog)
			waitDialog.dismiss();
		waitDialog = null;
	}

	public void dismissAlert() {
		if (null != alertDialog)
			alertDialog.dismiss();
		alertDialog = null;
	}

	public static void showToastOnce(Context context, String msg) {
		// Only the last message is compared, so alternating "A" and "B" shows every toast, while
		// "A" twice within the window shows once.
		if (lastToast == null || !lastToast.equals(msg)) {
			lastToast = msg;
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			// Cancels any pending reset so the 3000 ms count restarts; passing null removes
			// everything queued on this shared handler.
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new ResetToastTask(), 3000);
		}
	}

	public static void showToastResOnce(Context context, int id) {
		showToastOnce(context, context.getString(id));
	}

	/** A short message from a string resource. */
	public static void showMessage(Context context, int id) {
		showToastRes(context, id);
	}
}
