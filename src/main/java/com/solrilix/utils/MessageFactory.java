package com.solrilix.utils;

import android.content.Context;

import com.solratra.view.DisplayItem;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.FlyWordInfo;
import com.solrilix.struct.room.RoomDetailMessage;
import com.solrilix.struct.room.RoomMessage;
import com.solrilix.struct.room.RoomOrderMessage;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.RoomRuleInfo;
import com.solrilix.struct.room.RoomStatsMessage;
import com.solrilix.struct.room.SysNotifyInfo;
import com.solrilix.v.HApplication;

/**
 * Makes the chat line of a room message by its payload: gifts, red packets (giving), prizes,
 * rules, system notices, fly words, and plain notices (the rest). rich turns emoticon pictures
 * on; highlight marks gift lines and makes system notices links.
 */
public class MessageFactory {

    public static DisplayItem create(RoomResponse resp, boolean rich, boolean highlight) {
        Context context = HApplication.getInstance();
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        RoomMessage payload = resp.getPayload();
        if (payload instanceof RoomDetailMessage) {
            return new RoomGiftViewText(context, userId, resp, rich, highlight);
        }
        if (payload instanceof RoomOrderMessage) {
            return new RoomGivingViewText(context, userId, resp);
        }
        if (payload instanceof RoomStatsMessage) {
            return new RoomPrizeViewText(context, userId, resp, rich);
        }
        if (payload instanceof RoomRuleInfo) {
            return new RoomMsgRuleText(context, userId, resp);
        }
        if (payload instanceof SysNotifyInfo) {
            return new SysNotifyText(context, userId, resp, highlight);
        }
        if (payload instanceof FlyWordInfo) {
            return new FlyWordText(context, userId, resp);
        }
        return new RoomMsgViewText(context, userId, resp, rich);
    }

    /**
     * A user's line (name and text) for the public pane (primary) or the private pane.
     */
    public static DisplayItem createItem(String text, String name, boolean primary) {
        Context context = HApplication.getInstance();
        if (primary) {
            return new RoomUserViewText(context, name, name, text);
        }
        return new RoomUserAltViewText(context, name, name, text);
    }
}
