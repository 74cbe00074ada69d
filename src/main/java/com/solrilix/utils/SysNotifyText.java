/*
 * Renders a system notice. The title is the fixed room_sys_notify string, and the rich text is the
 * SysNotifyInfo payload content passed through colorize with colour 0 and parsed as HTML.
 */
package com.solrilix.utils;

import android.content.Context;
import android.text.Html;

import com.solrilix.StringResourceIds;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.SysNotifyInfo;

/**
 * 系统信息.
 */
public class SysNotifyText extends RoomMsgViewText {
    public SysNotifyText(Context context, int type, RoomResponse resp,
                         boolean link) {
        super(context, type, resp, link);
    }

    @Override
    protected void buildText() {
        displayText = context.getResources().getString(
                StringResourceIds.room_sys_notify);
    }

    @Override
    protected void buildRichText() {
        // The cast requires the payload to be a SysNotifyInfo.
        richText = Html.fromHtml(colorize(0,
                ((SysNotifyInfo) message.getPayload()).getContent()));
    }
}
