package com.solrilix.utils;

import android.content.Context;
import android.os.Message;

import com.solrilix.network.httpclient.login.NotifyItem;
import com.solrilix.utils.messages.CommandMessage;

/**
 * The last unread-message count the server sent (reply 126 of command 118).
 */
public class UnreadMessageCache {
    private static NotifyItem last;

    /**
     * Takes the count out of the reply and keeps it; keepOld keeps the previous count when the
     * reply holds none. Null when no count is known.
     */
    public static NotifyItem handleUnreadMessage(Context context, Message msg, boolean keepOld) {
        Object result = null;
        if (msg != null && msg.obj instanceof CommandMessage) {
            result = ((CommandMessage) msg.obj).result;
        }
        if (result instanceof NotifyItem) {
            last = (NotifyItem) result;
        } else if (!keepOld) {
            last = null;
        }
        return last;
    }

}
