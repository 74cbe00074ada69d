/*
 * Formats a room message whose payload is a FlyWordInfo. The title is HTML that joins the anchor
 * name, coloured 0xFF0000, with a hint string, and the rich text is the payload's content. When
 * the base class gives no target name, the current room's host name is used.
 */
package com.solrilix.utils;

import android.content.Context;
import android.text.Html;

import com.solrilix.StringResourceIds;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.struct.room.FlyWordInfo;
import com.solrilix.struct.room.RoomResponse;

/**
 * 飞屏传纸的标题.
 */
public class FlyWordText extends RoomMsgViewText {
    public FlyWordText(Context context, int type, RoomResponse resp) {
        super(context, type, resp);
    }

    @Override
    protected void buildText() {
        // concat and colorize come from RoomMsgViewText; the joined markup is parsed by
        // Html.fromHtml into a styled span.
        displayText = Html.fromHtml(concat(new String[]{colorize(0xFF0000, message.getAnchorName()), colorize(0, loadCurrentUser())}));
    }

    @Override
    protected void buildRichText() {
        // The cast requires the payload of this message type to be a FlyWordInfo.
        FlyWordInfo fwInfo = (FlyWordInfo) message.getPayload();
        richText = fwInfo.getContent();
    }

    @Override
    public String getTargetName() {
        String ret = super.getTargetName();
        // Falls back to the current room's host name, and stays null if RoomManager holds no room
        // data.
        if (ret == null) {
            RoomManager rm = RoomManager.getInstance();
            RoomData roomInfo = rm.getRoomData();
            if (roomInfo != null) {
                ret = roomInfo.hostName;
            }
        }
        return ret;
    }

    @Override
    public String getToLabel() {
        return context.getResources().getString(StringResourceIds.to);
    }

    /**
     * 取得飞屏提示文字.
     *
     * @return String
     */
    public String loadCurrentUser() {
        // Returns the fly_word_hint resource string; no user data is read.
        return context.getResources().getString(StringResourceIds.fly_word_hint);
    }
}
