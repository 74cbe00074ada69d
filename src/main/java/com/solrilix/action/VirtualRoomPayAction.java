/*
 * Virtual room scripted chat with a pay hint dialog. loadResources supplies the messages, delays
 * and host name that ScriptedChatSender uses. showHintDialog inflates the hint layout, fills the
 * price and hotline views, and shows it through CityPickerDialog with click, dismiss and key
 * listeners. The checking flag is set when the dialog opens and cleared on dismiss, which keeps a
 * second dialog from opening.
 */
package com.solrilix.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrilix.ColorResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.ViewResources;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.ResourceHelper;

import java.util.Date;

public class VirtualRoomPayAction extends ScriptedChatSender {

	private boolean checking = false;
	private View.OnClickListener clickListener = new VirtualRoomClickListener(this);
	/**
	 * Package-visible so the click and dismiss listeners can close and clear it.
	 */
	CityPickerDialog hintDialog;

	public VirtualRoomPayAction(MpchatActivity activity) {
		super(activity);
		this.hintDialog = new CityPickerDialog(activity);
	}

	/**
	 * Formats the description with PayAction.getRegLevel, falling back to getVipLimit when that
	 * level is zero or negative.
	 */
	public static String getPayDescription(Context context) {
		String taiku_reg_pay_desc_format = context.getResources().getString(
				StringResourceIds.taiku_reg_pay_desc);
		int level = PayAction.getRegLevel();
		if (level <= 0) {
			level = LegacySuperBagAction.getVipLimit();
		}

		return String.format(taiku_reg_pay_desc_format, Integer.valueOf(level));
	}

	/**
	 * Clarity level 1 picks the common colors, 2 the fuzzy ones, and any other level, including 0,
	 * the clear ones, each in a night or day variant. For example, level 2 at 21:00 gives fuzzy_n.
	 */
	public static void setPriceColor(Context context, TextView payDescView) {

		boolean isNightTime = isNightTime();
		int taiku_pay_price_color_clear;
		
		switch (ActivityHelper.getInstance(context).getClarityLevel())
		{
		case 1: {
			if (isNightTime) {
				taiku_pay_price_color_clear = ColorResources.taiku_pay_price_color_common_n;
			} else {
				taiku_pay_price_color_clear = ColorResources.taiku_pay_price_color_common_d;
			}
			break;
		}
		
		case 2: {
			if (isNightTime) {
				taiku_pay_price_color_clear = ColorResources.taiku_pay_price_color_fuzzy_n;
			} else {
				taiku_pay_price_color_clear = ColorResources.taiku_pay_price_color_fuzzy_d;
			}
			break;
		}
		
		default:
			if (isNightTime) {
				taiku_pay_price_color_clear = ColorResources.taiku_pay_price_color_clear_n;
			} else {
				taiku_pay_price_color_clear = ColorResources.taiku_pay_price_color_clear_d;
			}
			break;
		}
		
		int color = context.getResources().getColor(taiku_pay_price_color_clear);
		payDescView.setTextColor(color);
	}

	void setChecking(boolean checking) {
		synchronized (this) {
			this.checking = checking;
		}
	}

	/**
	 * True only for clarity level 0, in which case showHintDialog shows the hotline.
	 */
	private static boolean hasNoLevel(Context context) {

		return ActivityHelper.getInstance(context).getClarityLevel() == 0;
	}

	// night runs from 20:00 until 00:59
	private static boolean isNightTime() {
		// Date.getHours uses the device's local time zone.
		int hours = new Date(System.currentTimeMillis()).getHours();
		boolean isNightTime = false;
		if ((hours >= 20) || hours < 1) {
			isNightTime = true;
		}
		return isNightTime;
	}

	@Override
	protected void loadResources() {
		this.messages = ResourceHelper.getStringArrayRes(activity,
				ViewResources.virtual_room_chat);
		this.delays = activity.getResources().getIntArray(
				ViewResources.virtual_room_delay);
		this.playerName = activity
				.getString(StringResourceIds.defalt_host_name);
	}

	public void showHintDialog() {
		// Ignored while a hint dialog is already marked as showing.
		if (!this.checking) {
			DialogContent dialogBuilder = new DialogContent();
			dialogBuilder.contentView = LayoutInflater.from(activity).inflate(
					LayoutIds.virtual_room_hint_dlg, null);

			TextView monthlyFeeButton = (TextView) dialogBuilder.contentView
					.findViewById(ViewIds.btnRegPrice);
			setPriceColor(activity, monthlyFeeButton);
			TextView hotlineTextView = (TextView) dialogBuilder.contentView
					.findViewById(ViewIds.txt_service_hotline);

			boolean isNotUser = hasNoLevel(activity);
			// The price and hotline appear only when getFreeAmount is 8. Otherwise the price view
			// is INVISIBLE, keeping its layout space, while the hotline is GONE.
			if (LegacySuperBagAction.getFreeAmount() == 8) {
				monthlyFeeButton.setVisibility(View.VISIBLE);
				monthlyFeeButton.setText(getPayDescription(activity));

				if (isNotUser) {
					hotlineTextView.setVisibility(View.VISIBLE);
				} else {
					hotlineTextView.setVisibility(View.GONE);
				}
			} else {
				monthlyFeeButton.setVisibility(View.INVISIBLE);
				hotlineTextView.setVisibility(View.GONE);
			}

			dialogBuilder.style = 3;
			dialogBuilder.clickListener = clickListener;
			dialogBuilder.dismissListener = new VirtualRoomDismissListener(this);

			// Set before showing, so a call made while the dialog opens is already blocked.
			setChecking(true);
			hintDialog.showNoStyleDialog(dialogBuilder);
			hintDialog.setOnKeyListener(new VirtualRoomKeyListener(this));
		}
	}

	/**
	 * Uses the same cancel call as the click listener.
	 */
	public void dismissHintDialog() {
		if (hintDialog != null) {
			hintDialog.cancelNoStyleDialog();
		}
	}
}
