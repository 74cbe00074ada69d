/*
 * Builds the chat-list item for a user entering a room. When the user has a car with both a name
 * and an image, it shows a hint with the car name and draws the downloaded car picture over the
 * bracketed plate text. buildText, run through the superclass initView, builds the title from VIP
 * and rich-level image tags plus the colored target name; an invisible user gets fixed text
 * instead. getSubtitle calls loadCarInfo again on every call and chooses between the car layout
 * and the inherited richText.
 */
package com.solrilix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.image.CallbackBitmapLoader;
import com.solrilix.image.ViewError;
import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.struct.room.CarInfo;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.view.RichTextBuilder;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;

public class RoomCarViewText extends RoomUserViewText {
	private boolean carFlag = false;
	private String carHint;
	private String carPlate;
	private CarInfo carInfo;

	public RoomCarViewText(Context context, PCRoomUserInfo target, String text) {
		super(context, target, text);
	}

	public RoomCarViewText(Context context, String name, String name2,
			String text) {
		super(context, name, name2, text);
	}

	/**
	 * Returns -1 when there is no user info; getVipHtml treats that as no icon because it only
	 * acts on positive values.
	 */
	private int getVipLevelIcon() {
		return userInfo != null ? ImageVipUtil.getLevelIcon(userInfo.getVipLevel()) : -1;
	}

	/**
	 * carHint is cleared on every call so that a removed car leaves no stale hint. The method
	 * returns true whenever a car object exists, but carHint is set only when both name and image
	 * are present. For example, the name " Rolls " gives the plate "[Rolls]" (trimmed), while the
	 * hint uses the untrimmed name.
	 */
	private boolean loadCarInfo() {
		carHint = null;
		if (userInfo != null && userInfo.getCar() != null) {
			carInfo = userInfo.getCar();
			if (carInfo.name != null && carInfo.image != null) {
				String f = appContext.getResources().getString(
						StringResourceIds.taiku_room_in_car_hint);
				carHint = String.format(f, carInfo.name) + "\n";
				carPlate = "[" + carInfo.name.trim() + "]";
			}
			Logger.debug("roomsysinfo", carInfo.name + ";" + carInfo.image);
			return true;
		}
		return false;
	}

	private boolean isInvisibleUser() {
		return userInfo != null ? userInfo.isInvisible() : false;
	}

	/**
	 * Chooses the high or the normal VIP tag depending on whether the icon equals ic_vip_high. It
	 * returns null when there is no positive icon, so buildText leaves the tag out.
	 */
	private String getVipHtml() {
		String room = null;
		int vipIcon = getVipLevelIcon();
		if (vipIcon > 0) {
			if (vipIcon == DrawableResources.ic_vip_high) {
				room = HtmlTextPaser.getVipImageTag(true);
			} else {
				room = HtmlTextPaser.getVipImageTag(false);
			}
			room = HtmlTextPaser.wrapImage(room);
		}
		return room;
	}

	private String getLevelHtml() {
		String richLevel = null;
		// Returns null when the rich level is 0 or less, so no level tag is added.
		if (userInfo != null && userInfo.getRichLevel() > 0) {
			richLevel = HtmlTextPaser.getRichLevelTag(userInfo.getRichLevel());
			richLevel = HtmlTextPaser.wrapImage(richLevel);
		}
		return richLevel;
	}

	@Override
	public CharSequence getSubtitle() {
		try {
			loadCarInfo();
			CharSequence result;
			// The car layout is used only when loadCarInfo found both a name and an image.
			if (carHint != null) {
				CharSequence rv = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")
						+ carHint + carPlate;
				SpannableStringBuilder ssb = new SpannableStringBuilder(rv);
				ArrayList<ViewError> viewErrors = new ArrayList<ViewError>();
				if (carHint != null) {
					String carUrl = MPHttpClientImage.getImageUrl(carInfo.image);
					CallbackBitmapLoader cbl = new CallbackBitmapLoader(appContext);
					// The image span covers exactly the plate characters, starting at the first
					// occurrence of carPlate in the combined text.
					int plateStart = rv.toString().indexOf(carPlate);
					// The bitmap is loaded in this call. If it comes back null, no span is set and
					// the plain bracketed plate text is shown.
					Bitmap carBitmap = cbl.load(null, carUrl, null);
					if (carBitmap != null) {
						ssb.setSpan(new ImageSpan(appContext, carBitmap),
								plateStart, plateStart + carPlate.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}

				}
				RichTextBuilder rtb = new RichTextBuilder(ssb, viewErrors);
				result = rtb;
			} else {
				// Without a car hint, the subtitle is the inherited richText rendered through
				// Html.fromHtml.
				result = Html.fromHtml(richText.toString());
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void highlightRichText(int character) {
		// colorText with 0xff0000 wraps the text in a font tag with color #ff0000; the red result
		// replaces richText.
		CharSequence system = Html.fromHtml(colorText(0xff0000,
				richText.toString()));
		richText = system;
	}

	@Override
	void buildText() {
		try {
			// An invisible user gets a fixed text in place of the name and icons.
			if (isInvisibleUser()) {
				displayText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			} else {
				String tun = colorText(getTargetVipIcon(), getTargetName());
				String at = getVipHtml();
				String rl = getLevelHtml();

				String rv = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
				// colorText returns null for a null or empty target name, and in that case the
				// title is the fixed text.
				if (tun == null) {
					displayText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
				} else {

					if (at != null) {
						rv = rv + at;
					}
					if (rl != null) {
						rv = rv + rl;
					}
					// The order is fixed text, VIP tag, level tag, then the colored name padded
					// with spaces. The image getter turns the tags into images.
					rv = rv + " " + tun + " ";

					displayText = Html.fromHtml(rv, HtmlTextPaser.getImageGetter(), null);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure removes the cast to T, so the original throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
