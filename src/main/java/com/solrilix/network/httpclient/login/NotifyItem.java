package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The user's notification state: how many messages are unread ("unreadCount" of the answer).
 */
public class NotifyItem extends SimpleResponse {
    public int unreadCount;

    public NotifyItem() {
    }

    public NotifyItem(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        unreadCount = json.optInt("unreadCount", unreadCount);
    }
}
