/*
 * Builds the chat-list item for a gift message, with an optional highlighted style that uses an
 * orange total and near-white text. Both constructors end up running buildText and buildRichText;
 * the four-argument one does so through the superclass constructor. buildRichText stores the gift
 * type, count and name from the RoomDetailMessage payload, and the getters and isChecked read
 * those stored values. The title is "source to target", and the subtitle is the nickname, or a
 * hands label, followed by the formatted total.
 */
package com.solrilix.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.solrilix.StringResourceIds;
import com.solrilix.struct.room.RoomDetailMessage;
import com.solrilix.struct.room.RoomResponse;

public class RoomGiftViewText extends RoomMsgViewText {
	private int giftType;
	private String giftName;
	private int giftNumber;
	private boolean highlighted = false;

	public RoomGiftViewText(Context context, int userId, RoomResponse msgs,
			boolean emoj) {
		super(context, userId, msgs, emoj);

	}
	
	public RoomGiftViewText(Context context, int userId, RoomResponse msgs,
			boolean emoj, boolean hl) {
		// The two-argument superclass constructor builds nothing, so highlighted, userId and
		// richEnabled are set before the texts are built. This path does not call loadCurrentUser,
		// so currentUserId keeps -2.
		super(context, msgs);
		highlighted = hl;
		this.userId = userId;
		this.richEnabled = emoj;
		buildText();
		buildRichText();
	}

	private int getHighlightColor() {
		// colorize renders 0xffa000 as #ffa000 and 0 as #0.
		return highlighted ? 0xffa000 : 0x0;
	}

	private int getTextColor(){
		return highlighted ? 0xfefefe : 0x0;
	}

	@Override
	public boolean isChecked() {
		// Gift types below 9000 pass, plus exactly 9101. For example, 9000 fails and 9101 passes.
		// giftType is 0 until buildRichText has run.
		return giftType < 9000 || giftType == 9101;
	}

	@Override
	protected void buildText() {
		// The two branches differ only in the color of the "to" label.
		if (highlighted) {
			String an = colorize(getSourceVipIcon(), getSourceName());
			String tun = colorize(getTargetVipIcon(), getTargetName());
			String frt = colorize(getTextColor(), getToLabel());
			if (tun != null) { 
				displayText = Html.fromHtml(concat(an, frt, tun));
			} else {
				displayText = Html.fromHtml(concat(an));
			}
		} else {
			String an = colorize(getSourceVipIcon(), getSourceName());
			String tun = colorize(getTargetVipIcon(), getTargetName());
			String frt = colorize(0, getToLabel());
			if (tun != null) { 
				displayText = Html.fromHtml(concat(an, frt, tun));
			} else {
				displayText = Html.fromHtml(concat(an));
			}
		}

	}

	@Override
	protected void buildRichText() {
		TextImageSpanner spanner = TextImageSpanner.getInstance(context);
		RoomDetailMessage m = (RoomDetailMessage) message.getPayload();
		// The payload getters are reused: getCount gives the type, getLevel the count and
		// getAvatar the name.
		giftType = m.getCount();
		giftNumber = m.getLevel();
		giftName = m.getAvatar();

		String nickstrString = m.getNickname();
		String totals = colorize(getHighlightColor(), getTotalText());
		
		String ntstr = null;
		// A count of 0 shows the hands label, and emoji spans are then added even when richEnabled
		// is false.
		if (m.getCount() == 0) {
			ntstr = colorize(getTextColor(),
					context.getString(StringResourceIds.hands_em) + context.getString(StringResourceIds.hands));
		} else {
			ntstr = colorize(getTextColor(), nickstrString);
		}
		Spanned retstr = Html.fromHtml(concat(ntstr, totals));
		if (richEnabled || m.getCount() == 0) {
			richText = spanner.addEmojiSpans(retstr);
		} else {
			richText = retstr;
		}

	}

	@Override
	public String getToLabel() {
		String label = null;
		if (message.getCode() != 0) {
			label = context.getResources().getString(StringResourceIds.gift_to);
		}
		return label;
	}

	public int getGiftType() {
		return giftType;
	}

	public String getTotalText() {
		// getLevel supplies the number inserted into the gift_total format string.
		RoomDetailMessage m = (RoomDetailMessage) message.getPayload();
		String totalTxt = String.format(context.getResources().getString(
				StringResourceIds.gift_total), m.getLevel());
		return totalTxt;
	}

	public int getGiftNumber() {
		return giftNumber;
	}
}
