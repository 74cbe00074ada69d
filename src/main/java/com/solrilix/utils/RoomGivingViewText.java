/*
 * Builds the chat-list item for an order message with index 8. Both title and subtitle are the
 * same fixed text, and the RoomOrderMessage payload is kept only so getGiving can return it. The
 * superclass constructor builds both texts before this constructor sets the type code and loads
 * the payload.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.base.log.AppLog;
import com.solrilix.struct.room.RoomOrderMessage;
import com.solrilix.struct.room.RoomResponse;
import com.protect.str.StringDecryptor;

public class RoomGivingViewText extends RoomMsgViewText {
	private static final String TAG = RoomGivingViewText.class.getName();

	public String hintText = null;
	/**
	 * Stays null unless the message has a payload. A payload of another type throws
	 * ClassCastException in loadGivingInfo.
	 */
	RoomOrderMessage giving = null;

	public RoomGivingViewText(Context context, int userId,
			RoomResponse givingMsgs) {
		super(context, userId, givingMsgs);
		AppLog.info(TAG, "RoomMsgGivingViewText");
		// getIndex returns this value for the list.
		setTypeCode(8);
		loadGivingInfo();
	}

	private void loadGivingInfo() {
		if (message != null && message.getPayload() != null) {
			giving = (RoomOrderMessage) message.getPayload();
		}
	}

	@Override
	protected void buildText() {
		try {
			// Always the same fixed text, whatever the message contains.
			displayText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected void buildRichText() {
		try {
			richText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public RoomOrderMessage getGiving() {
		return giving;
	}

	// Rethrows any throwable without wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
