/*
 * Builds the chat-list item for a prize message with index 7. buildRichText, run from the
 * superclass constructor, chooses private or public hint texts, fills the head format with the
 * colored source, target, prize name, count and limit, and falls back to fixed text when any part
 * is missing. The title is always fixed text.
 */
package com.solrilix.utils;

import android.content.Context;
import android.text.Html;

import com.solrilix.StringResourceIds;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.RoomStatsMessage;
import com.protect.str.StringDecryptor;

public class RoomPrizeViewText extends RoomMsgViewText {
	private String sourceHint;
	private String prizeHead;
	private String targetName;

	private String headText;
	private String tailText;
	private String prizeName;
	private int prizeCount;
	private int prizeLimit;
	private PCRoomUserInfo prizeUser;

	public RoomPrizeViewText(Context context,
			int userId, RoomResponse msgs, boolean emoj) {
		super(context, userId, msgs, emoj);
		// This runs after the superclass constructor has already called buildRichText. These
		// assignments replace the field values it used, while richText keeps what was built.
		try {
			sourceHint = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			prizeHead = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			targetName = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			headText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			tailText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			prizeName = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			prizeCount = -1;
			prizeLimit = -1;
			prizeUser = null;
			setTypeCode(7);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * True only when all three strings are non-empty and both the count and the limit are
	 * positive.
	 */
	private boolean hasPrizeInfo() {
		return sourceHint.length() > 0 && targetName.length() > 0
				&& prizeCount > 0 && prizeLimit > 0 && prizeName.length() > 0;
	}

	private void pickHints() {
		// When the viewer sent the message, the private head and tail texts are used with a fixed
		// hint. Otherwise the anchor name and the public texts are used.
		if (userId != 0 && userId == message.getSequence()) {
			sourceHint = context.getResources().getString(
					StringResourceIds.taiku_prize_hint_ning);
			headText = context.getResources().getString(
					StringResourceIds.taiku_prize_private_hint_head);
			tailText = context.getResources().getString(
					StringResourceIds.taiku_prize_private_hint_tail);
		} else {
			sourceHint = message.getAnchorName();
			headText = context.getResources().getString(
					StringResourceIds.taiku_prize_public_hint_head);
			tailText = context.getResources().getString(
					StringResourceIds.taiku_prize_public_hint_tail);
		}
	}

	@Override
	protected void buildText() {
		try {
			displayText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected void buildRichText() {
		try {
			RoomStatsMessage m = (RoomStatsMessage) message.getPayload();
			pickHints();

			prizeCount = m.getRank();
			prizeLimit = m.getRatio();
			targetName = message.getAnchorAvatar();
			prizeName = m.getLabel();

			if (hasPrizeInfo()) {
				sourceHint = HtmlTextPaser.colorText(0xff0000, message.getAnchorName());
				targetName = HtmlTextPaser.colorText(0x270f, targetName);
				// The format string must take its arguments in this order: source, target, prize
				// name, count, limit. For example, count 3 and limit 10 fill the last two slots.
				headText = String.format(headText, sourceHint, targetName,
						prizeName, prizeCount, prizeLimit);
				tailText = HtmlTextPaser.colorText(0x270f, tailText);
				richText = Html.fromHtml(headText + tailText);

			} else {
				// Fixed text is used whenever any prize field is missing.
				richText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}

	// Rethrows any throwable without wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
