/*
 * Checks the coin balance against the product price, then asks the user to confirm in a dialog.
 * Results go through ChargeResultCallback: 258 for bad arguments or too few coins, 257 for the
 * left button or type 4, 259 for the right button. dialogShowing is set while a dialog is open and
 * cleared by ChargeDialogDismissListener, so only one dialog shows at a time.
 */
package com.solrilix.data;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.manager.RequestManager;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.CommonDialog.DLGSTYLE;
import com.solrilix.utils.InputDialogViews;

public class ChargeDialogPresenter {
	boolean dialogShowing = false;
	private Context context;

	private PayOption product;

	private int coinBalance = 0;
	/**
	 * Each requestPay replaces this callback, and the click listener reads it at click time, so
	 * the latest caller receives the button result.
	 */
	ChargeResultCallback listener;

	public ChargeDialogPresenter(Context context) {
		this.context = context;
		dialogShowing = false;
	}

	private void showPayDialog() {
		// While a dialog is open, a new request returns without calling any callback.
		if (dialogShowing) {
			return;
		}

		// Type 4 reports 257 at once and never builds a dialog.
		if (product.type == 4) {
			if (listener != null) {
				listener.onResult(257);
			}
			return;
		}

		dialogShowing = true;// 置false在dismiss监听器中

		CommonDialog mDialog = new CommonDialog(context);
		TextView textView = mDialog.getTitleView();
		textView.setText(StringResourceIds.charge);
		textView.setVisibility(View.GONE);
		mDialog.setStyle(DLGSTYLE.STYLE2);

		InputDialogViews dialogviews = mDialog.getViews();

		String content;
		// Types 1 and 7 show prices from PayConfig.getPrice(1) and getPrice(2), not product.price.
		// Unlisted types show the no-product text.
		switch (product.type) {
		case 1:
			int price = PayConfig.getPrice(1);
			content = String
					.format(context
							.getString(StringResourceIds.taiku_unlock_room_600_hint),
							(Object) price);
			break;
		case 2:
			content = context
					.getString(StringResourceIds.taiku_mp_vip_pay_dialog_content);
			break;

		case 4:
			content = String.format(
					context.getString(StringResourceIds.taiku_mp_kick_egg_and_fly_screen_pay_dialog_content),
					String.valueOf(coinBalance),
					context.getString(StringResourceIds.kick_eggs));
			break;
		case 6:
			content = String.format(
					context.getString(StringResourceIds.taiku_mp_kick_egg_and_fly_screen_pay_dialog_content),
					String.valueOf(coinBalance),
					context.getString(StringResourceIds.taiku_mp_send_fly_screen));
			break;
		case 7:
			price = PayConfig.getPrice(2);
			content = String
					.format(context
							.getString(StringResourceIds.taiku_unlock_room_1000_hint),
							(Object) price);
			break;
		default:
			content = context
					.getString(StringResourceIds.taiku_mp_no_product);
			break;
		}
		dialogviews.titleView.setText(content);
		dialogviews.inputView.setVisibility(View.GONE);
		dialogviews.confirmButton.setText(context
				.getString(StringResourceIds.ok2));
		dialogviews.cancelButton.setText(StringResourceIds.cancel2);
		mDialog.setOnButtonClickListener(new ChargeDialogClickListener(this, mDialog));
		mDialog.setOnDismissListener(new ChargeDialogDismissListener(this));

		// Not cancelable, so the back key cannot close it; the two buttons are the way out.
		mDialog.setCancelable(false);
		mDialog.showDialog();
	}

	public void requestPay(PayOption product, ChargeResultCallback listener) {
		// The balance is refreshed even when the arguments are then rejected.
		coinBalance = RequestManager.getInstance().getStatusCode();
		if (product == null || context == null) {
			if (listener != null) {
				listener.onResult(258);
			}
			return; // 参数不合法
		}
		int price = product.price;
		this.listener = listener;
		this.product = product;
		// An equal balance passes: balance 100 with price 100 shows the dialog, while 99 reports
		// 258.
		if (coinBalance >= price) {// 金币余额足够
			showPayDialog();
		} else { // 金币余额不足
			if (this.listener != null) {
				this.listener.onResult(258);
			}
		}
	}
}
