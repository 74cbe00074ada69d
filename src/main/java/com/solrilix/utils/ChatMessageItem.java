package com.solrilix.utils;

import android.content.Context;

import com.solrilix.struct.room.RoomResponse;

/**
 * A room notice line whose shown text can be replaced, as the pay guide does to put its link
 * span in.
 */
public class ChatMessageItem extends RoomMsgViewText {

    public ChatMessageItem(Context context, int userId, RoomResponse response, boolean rich) {
        super(context, userId, response, rich);
    }

    public CharSequence getText() {
        return displayText;
    }

    public void setText(CharSequence text) {
        displayText = text;
        richText = text;
    }
}
